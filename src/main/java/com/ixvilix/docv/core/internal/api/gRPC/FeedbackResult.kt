/*
 * Keeps a sliding window of the latest 20 image feedbacks and turns it into one capture state.
 * addFeedback pushes frames into the window and feedbackCounts tallies the window into a Count.
 * currentFeedback walks the thresholds from highest priority down and returns the first whose
 * tally reaches its share of the window, and feedbackStateString gives that state as a label.
 */
package com.ixvilix.docv.core.internal.api.gRPC

import ixvilix.feedback2.IxvilixImageFeedback

class FeedbackResult {
    private val feedbackList = ArrayList<IxvilixImageFeedback>()
    private fun feedbackCounts(): Count {
        val count = Count()
        feedbackList.forEach {

            // An acceptable frame counts toward both SUCCESS and DETECTION, and no other condition
            // raises DETECTION.
            if (it.hasAcceptableQuality) {
                count.addCount(Threshold.SUCCESS)
                count.addCount(Threshold.DETECTION)
            }
            if (it.tooClose && it.hasDetection) {
                count.addCount(Threshold.TOO_CLOSE)
            }
            if (it.tooFar && it.hasDetection) {
                count.addCount(Threshold.TOO_FAR)
            }
            if (it.hasBlur && it.hasDetection) {
                count.addCount(Threshold.BLUR)
            }
        }
        return count
    }

    fun addFeedback(feedback: IxvilixImageFeedback) : FeedbackResult {
        // Once the window holds 20 entries the oldest one is dropped first, so the window never
        // exceeds 20.
        if (feedbackList.size == Threshold.FEEDBACK_SIZE) {
            feedbackList.removeAt(0)
        }
        feedbackList.add(feedback)
        return this
    }

    fun currentFeedback() : Threshold {
        // The order is SUCCESS, TOO_CLOSE, TOO_FAR, BLUR, DETECTION, NONE. NONE needs a count of
        // 0, so first always finds a match, and the window is recounted for each threshold tested.
        // For example, 5 acceptable frames and 1 too-close detected frame miss SUCCESS, which
        // needs 6, but reach TOO_CLOSE, which needs 1.
        return Threshold.prioritized.first { it.isAboveThreshold(feedbackCounts().get(it)) }
    }

    fun feedbackStateString() : String {
        return when (currentFeedback()) {
            Threshold.SUCCESS -> "SUCCESS"
            Threshold.TOO_CLOSE -> "TOO_CLOSE"
            Threshold.TOO_FAR -> "TOO_FAR"
            Threshold.BLUR -> "BLUR"
            Threshold.DETECTION -> "CAPTURING"
            Threshold.NONE -> "NONE"
        }
    }

    enum class Threshold () {
        SUCCESS {
            override val minOutputRatio: Float = 0.3f
            override val priority: Int = 10
        },
        TOO_CLOSE {
            override val minOutputRatio: Float = 0.05f
            override val priority: Int = 9
        },
        TOO_FAR {
            override val minOutputRatio: Float = 0.05f
            override val priority: Int = 8
        },
        DETECTION {
            override val minOutputRatio: Float = 0.05f
            override val priority: Int = 6
        },
        BLUR {
            override val minOutputRatio: Float = 0.2f
            override val priority: Int = 7
        },
        NONE {
            override val minOutputRatio: Float = 0.0f
            override val priority: Int = 0
        };

        companion object {
            val prioritized = Threshold.entries.sortedByDescending { it.priority }
            const val FEEDBACK_SIZE = 20
        }

        abstract val minOutputRatio: Float
        abstract val priority: Int

        /**
         * Determines if the threshold is passed
         */
        fun isAboveThreshold(count: Int): Boolean {
            // The bar is FEEDBACK_SIZE times the ratio however full the window is, so BLUR needs
            // 20 × 0.2 = 4 blurry detected frames.
            return count >= FEEDBACK_SIZE * minOutputRatio
        }
    }
}
