/*
 * Pairs a FrameAnalyzer with a RecognizerSession built around it; helper can be replaced.
 */
package ixvilix.capture2

import ixvilix.capture.FrameAnalyzer
import ixvilix.coroutine.RecognizerSession

class DelegatingHolder(delegate: FrameAnalyzer) {
    val delegate: FrameAnalyzer = delegate
    var helper: RecognizerSession = RecognizerSession(delegate)
}
