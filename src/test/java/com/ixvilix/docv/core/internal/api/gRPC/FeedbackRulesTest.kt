/*
 * Tests the rules that turn image quality responses into per-frame feedback, and the sliding
 * window that picks a threshold from recent frames. FeedbackResult is fed frames one at a time and
 * asked for its current threshold after each batch. The document and selfie builders are converted
 * with toIxvilixImageFeedback, and the test checks which failed checks make a frame unacceptable
 * and which detection type results.
 */
package com.ixvilix.docv.core.internal.api.gRPC

import com.ixvilix.docv.core.internal.api.gRPC.FeedbackResult.Threshold
import com.ixvilix.docv.core.internal.api.gRPC.enums.QualityCheck.QUALITY_CHECK_FAILED as FAILED
import com.ixvilix.docv.core.internal.api.gRPC.enums.QualityCheck.QUALITY_CHECK_PASSED as PASSED
import com.ixvilix.docv.core.internal.api.gRPC.imageQualityResponse.DocumentDetectionDetail
import com.ixvilix.docv.core.internal.api.gRPC.imageQualityResponse.DocumentQualityCheckResponse
import com.ixvilix.docv.core.internal.api.gRPC.imageQualityResponse.SelfieQualityCheckResponse
import com.ixvilix.docv.core.internal.api.gRPC.enums.SelfieDetection
import ixvilix.feedback2.DetectionType
import ixvilix.feedback2.IxvilixImageFeedback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class FeedbackRulesTest {
    /**
     * By default a frame is detected and sharp but not acceptable; each call overrides only the
     * flag it studies.
     */
    private fun frame(acceptable: Boolean = false, detected: Boolean = true, blur: Boolean = false) =
        IxvilixImageFeedback("id", hasAcceptableQuality = acceptable, hasBlur = blur, hasDetection = detected, detectionType = null)

    @Test
    fun `the window of 20 frames reports the highest-priority threshold that enough frames reach`() {
        // The window keeps the last 20 frames, so 6 acceptable frames are 30 % of it no matter how
        // many frames have passed before.
        val result = FeedbackResult()
        repeat(5) { result.addFeedback(frame(acceptable = true)) }
        // Five acceptable frames are a detection, not yet the six (30 %) that success needs.
        assertEquals(Threshold.DETECTION, result.currentFeedback())
        result.addFeedback(frame(acceptable = true))
        assertEquals(Threshold.SUCCESS, result.currentFeedback())
        // Blur counts only on frames where something was detected, and success outranks it.
        repeat(4) { result.addFeedback(frame(detected = false, blur = true)) }
        // The window now holds 10 frames: 6 acceptable and 4 undetected blurred ones that do not
        // count as blur.
        assertEquals(Threshold.SUCCESS, result.currentFeedback())
        repeat(4) { result.addFeedback(frame(blur = true)) }
        // Now 14 frames, 4 of them detected and blurred; the 6 acceptable frames still decide.
        assertEquals(Threshold.SUCCESS, result.currentFeedback())
        // Twelve more frames fill the window and push the six acceptable ones out, leaving the
        // blurred ones; eight more push those out too.
        repeat(12) { result.addFeedback(frame(detected = false)) }
        // After 26 frames the window holds frames 7 to 26: the acceptable frames are gone, but the
        // 4 detected blurred frames (11 to 14) remain and give BLUR.
        assertEquals(Threshold.BLUR, result.currentFeedback())
        repeat(8) { result.addFeedback(frame(detected = false)) }
        // After 34 frames the window holds frames 15 to 34, none of them detected, so no threshold
        // is reached.
        assertEquals(Threshold.NONE, result.currentFeedback())
    }

    /**
     * Every check passes except those flagged; passport sets isPassport and clears requiresBack.
     */
    private fun response(detected: Boolean = true, passport: Boolean = false, blur: Boolean = false, glare: Boolean = false, tooClose: Boolean = false) =
        DocumentQualityCheckResponse("id", if (detected) PASSED else FAILED, DocumentDetectionDetail(requiresBack = !passport, isPassport = passport),
            if (blur) FAILED else PASSED, if (glare) FAILED else PASSED, if (tooClose) FAILED else PASSED, PASSED)

    @Test
    fun `a document frame is acceptable when it is detected, sharp and at the right distance, whatever its glare`() {
        // A failed glare check still leaves the frame acceptable.
        assertTrue(response(glare = true).toIxvilixImageFeedback().hasAcceptableQuality)
        assertFalse(response(blur = true).toIxvilixImageFeedback().hasAcceptableQuality)
        val close = response(tooClose = true).toIxvilixImageFeedback()
        // A too-close frame loses acceptability and also sets tooClose.
        assertTrue(!close.hasAcceptableQuality && close.tooClose)
        // The response's own feedbackIsAcceptable is checked here, before any conversion.
        assertFalse(response(detected = false).feedbackIsAcceptable)
        assertEquals(DetectionType.PASSPORT, response(passport = true).detectionType)
        assertEquals(DetectionType.DOCUMENT, response().detectionType)
        // A failed detection wins over the passport flag: the result is NO_DETECTION even with
        // isPassport true.
        assertEquals(DetectionType.NO_DETECTION, response(detected = false, passport = true).detectionType)
    }

    @Test
    fun `a selfie frame is acceptable when a face is detected at the right distance, whatever its blur`() {
        // The three checks between blur and distance always pass; only face detection, blur and
        // distance vary.
        fun selfie(face: Boolean = true, blur: Boolean = false, tooFar: Boolean = false) = SelfieQualityCheckResponse("id",
            if (face) SelfieDetection.SELFIE_DETECTED else SelfieDetection.SELFIE_UNSPECIFIED,
            if (blur) FAILED else PASSED, PASSED, PASSED, PASSED, if (tooFar) FAILED else PASSED)
        // A selfie stays acceptable with a failed blur check, which is the reverse of the document
        // rule.
        assertTrue(selfie(blur = true).toIxvilixImageFeedback().hasAcceptableQuality)
        val far = selfie(tooFar = true).toIxvilixImageFeedback()
        // A face that is too far is still a detection, so hasDetection stays true while
        // acceptability is lost.
        assertTrue(!far.hasAcceptableQuality && far.tooFar && far.hasDetection)
        assertEquals(DetectionType.BIOMETRIC_SELFIE, selfie().detectionType)
        // SELFIE_UNSPECIFIED is treated as no face found.
        assertEquals(DetectionType.NO_DETECTION, selfie(face = false).detectionType)
    }
}
