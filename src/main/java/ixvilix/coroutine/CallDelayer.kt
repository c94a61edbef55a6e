/*
 * Pairs a frame recognizer with a lazily built poll duration, which DocumentProcessor passes to
 * delayCallsUntilElapsed.
 */
package ixvilix.coroutine

import com.ixvilix.docv.core.internal.patterns.debounce.DelayInitialCall
import ixvilix.capture.FrameAnalyzer
import ixvilix.timer.PollDuration

class CallDelayer(val recognizer: FrameAnalyzer) : DelayInitialCall() {
    val callQueue: PollDuration by lazy(CallQueueFactory)
}
