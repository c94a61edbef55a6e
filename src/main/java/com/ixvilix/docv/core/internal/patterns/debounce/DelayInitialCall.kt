package com.ixvilix.docv.core.internal.patterns.debounce

import com.ixvilix.docv.core.internal.timer.Duration
import ixvilix.timer.PollDuration

open class DelayInitialCall {
    companion object {
        const val UNSET_DETECTION_TIME: Long = -1
    }
    private var firstDetectionAttemptTime: Long = UNSET_DETECTION_TIME

    /**
     * Call onCallAllowed if "time" has elapsed since the first attempt
     * onCallAllowed will be called on every call thereafter.
     */
    open fun delayCallsUntilElapsed(time: Duration, onCallAllowed: () -> Unit) {
        // The first call starts the clock, and it is never reset.
        if (firstDetectionAttemptTime == UNSET_DETECTION_TIME) {
            firstDetectionAttemptTime = System.currentTimeMillis()
        }
        val elapsed = System.currentTimeMillis() - firstDetectionAttemptTime
        // With time 300 ms, calls in the first 300 ms after the first attempt are skipped. Every
        // later call runs onCallAllowed.
        if(PollDuration(elapsed) >= time) {
            onCallAllowed()
        }
    }
}
