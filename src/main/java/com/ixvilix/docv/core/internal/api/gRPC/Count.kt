/*
 * Keeps one integer tally per feedback threshold: addCount increments the tally for the given
 * threshold and get reads it back. NONE has no tally, so addCount ignores it and get always
 * returns 0 for it. Tallies only grow, and FeedbackResult builds a new Count on every counting
 * pass.
 */
package com.ixvilix.docv.core.internal.api.gRPC

class Count {
    private var success: Int = 0
    private var tooClose: Int = 0
    private var tooFar: Int = 0
    private var blur: Int = 0
    private var detection: Int = 0

    fun get(type: FeedbackResult.Threshold) : Int {
        return when(type) {
            FeedbackResult.Threshold.SUCCESS -> success
            FeedbackResult.Threshold.TOO_CLOSE -> tooClose
            FeedbackResult.Threshold.TOO_FAR -> tooFar
            FeedbackResult.Threshold.BLUR -> blur
            FeedbackResult.Threshold.DETECTION -> detection
            FeedbackResult.Threshold.NONE -> 0
        }
    }

    fun addCount(type: FeedbackResult.Threshold) {
        when(type) {
            FeedbackResult.Threshold.SUCCESS -> success++
            FeedbackResult.Threshold.TOO_CLOSE -> tooClose++
            FeedbackResult.Threshold.TOO_FAR -> tooFar++
            FeedbackResult.Threshold.BLUR -> blur++
            FeedbackResult.Threshold.DETECTION -> detection++
            else -> {}
        }
    }
}
