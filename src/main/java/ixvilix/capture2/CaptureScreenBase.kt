/*
 * Records analytics for a document-capture step. Each method builds named events from the
 * auto-capture flag, timing values, the image size and the retry count, then hands them to the
 * abstract analyticsLogger. recordCapture and recordAutoToManualFailOver first publish the
 * injected detection-items reporter, then add their events and end with flushData.
 * recordCaptureDefault and recordFirstRecognitionTime only add events. Subclasses supply the
 * logger, and autoCaptureEnabled and retryCount are read from AutoCaptureViewModel.
 */
package ixvilix.capture2

import ixvilix.analytics.AnalyticsEvent
import ixvilix.analytics.EventFactory
import ixvilix.analytics.ResolutionEvents
import ixvilix.api.StepType
import ixvilix.cache.Injection
import ixvilix.image.CapturedImage
import ixvilix.model.DetectionItemsReporter
import ixvilix.model.DetectionItemsMarker
import ixvilix.session2.Callback

abstract class CaptureScreenBase(type: StepType) : AutoCaptureViewModel(type) {
    /**
     * Receives every event in this class; addData returns a value that accepts further addData or
     * flushData calls.
     */
    abstract val analyticsLogger: Callback

    /**
     * Logs exactly one of two events, picked by the autoCaptureEnabled value at call time, with
     * the value "true"; nothing is flushed here.
     */
    fun recordCaptureDefault() {
        if (autoCaptureEnabled.value) {
            analyticsLogger.addData(
                AnalyticsEvent("document_auto_capture_defaulted", true.toString())
            )
        } else {
            analyticsLogger.addData(
                AnalyticsEvent("document_manual_capture_defaulted", true.toString())
            )
        }
    }

    /**
     * timeTaken is stored as its decimal string, so 1250 becomes "1250"; no flush follows.
     */
    fun recordFirstRecognitionTime(timeTaken: Long) {
        analyticsLogger.addData(
            AnalyticsEvent("document_first_recognition_time", timeTaken.toString())
        )
    }

    fun recordCapture(image: CapturedImage, timeTaken: Long) {
        // This cast throws if the resolved DetectionItemsMarker is not a DetectionItemsReporter.
        val data = Injection.resolve(DetectionItemsMarker::class) as DetectionItemsReporter
        // Publishing happens before any capture event is added or flushed.
        data.publish()
        analyticsLogger.addData(ResolutionEvents.cameraResolution(image.width, image.height))
            .addData(EventFactory.create("retry_capture_attempt_count", retryCount.toString()))
        // The auto branch adds two events, including the timeTaken string; the manual branch adds
        // one.
        if (autoCaptureEnabled.value) {
            analyticsLogger.addData(EventFactory.create("document_auto_capture_occurred", true))
                .addData(
                    AnalyticsEvent("document_successful_auto_capture_time", timeTaken.toString())
                )
        } else {
            analyticsLogger.addData(EventFactory.create("document_manual_capture_occurred", true))
        }
        // A single flush sends the resolution, retry count and branch events together.
        analyticsLogger.flushData()
    }

    fun recordAutoToManualFailOver() {
        // This is the same resolve-and-cast as in recordCapture, so it throws in the same case.
        val data = Injection.resolve(DetectionItemsMarker::class) as DetectionItemsReporter
        data.publish()
        analyticsLogger.addData(
            AnalyticsEvent(
                name = "document_auto_to_manual_fail_over_occurred",
                value = true.toString()
            )
        )
        // Both fail-over events are added first, and one flush follows the second.
        analyticsLogger.addData(
            AnalyticsEvent(
                name = "unable_to_document_auto_capture_occurred",
                value = true.toString()
            )
        ).flushData()
    }
}
