package com.ixvilix.docv.core.internal.api.gRPC.imageQualityResponse

import com.ixvilix.docv.core.internal.api.gRPC.IImageQualityResponse
import com.ixvilix.docv.core.internal.api.gRPC.enums.QualityCheck
import ixvilix.feedback2.DetectionType
import ixvilix.feedback2.IxvilixImageFeedback
import ixvilix.support.generate
import kotlin.random.Random

/**
 * An image quality assessment of a single document image, along with the ID of the
 * image it belongs to.
 */
data class DocumentQualityCheckResponse(
    val imageId: String,
    val documentDetected: QualityCheck,
    val documentDetectionDetail: DocumentDetectionDetail,
    val hasBlur: QualityCheck,
    val hasGlare: QualityCheck,
    val tooClose: QualityCheck,
    val tooFar: QualityCheck
): IImageQualityResponse {
    companion object {
        /**
         * Generate a DocumentQualityCheckResponse with random values, for testing.
         */
        fun mock(): DocumentQualityCheckResponse {
            // Each check is drawn independently, so success and detection type differ between
            // calls and imageId is new each time.
            return DocumentQualityCheckResponse(
                imageId = generate(),
                documentDetected =
                if (Random.nextBoolean()) QualityCheck.QUALITY_CHECK_PASSED
                else QualityCheck.QUALITY_CHECK_FAILED,
                documentDetectionDetail = DocumentDetectionDetail(
                    requiresBack = Random.nextBoolean(),
                    isPassport = Random.nextBoolean(),
                ),
                hasBlur =
                if (Random.nextBoolean()) QualityCheck.QUALITY_CHECK_PASSED
                else QualityCheck.QUALITY_CHECK_FAILED,
                hasGlare =
                if (Random.nextBoolean()) QualityCheck.QUALITY_CHECK_PASSED
                else QualityCheck.QUALITY_CHECK_FAILED,
                tooClose =
                if (Random.nextBoolean()) QualityCheck.QUALITY_CHECK_PASSED
                else QualityCheck.QUALITY_CHECK_FAILED,
                tooFar =
                if (Random.nextBoolean()) QualityCheck.QUALITY_CHECK_PASSED
                else QualityCheck.QUALITY_CHECK_FAILED,
            )
        }
    }

    /**
     * True when a document was detected and the distance and blur checks passed.
     */
    val feedbackIsAcceptable: Boolean
        get() = passedQuality(documentDetected)
                && passedQuality(tooFar)
                && passedQuality(tooClose)
                && passedQuality(hasBlur)
    /**
     * Passport or document when a document was detected, otherwise no detection.
     */
    override val detectionType: DetectionType
        get() {
            // isPassport only counts when the document check passed; otherwise the result is
            // NO_DETECTION even if isPassport is true.
            return if (passedQuality(documentDetected)) {
                if (documentDetectionDetail.isPassport) {
                    DetectionType.PASSPORT
                } else {
                    DetectionType.DOCUMENT
                }
            } else {
                DetectionType.NO_DETECTION
            }
        }

    /**
     * Converts this assessment into an [IxvilixImageFeedback].
     */
    override fun toIxvilixImageFeedback(): IxvilixImageFeedback {
        // hasAcceptableQuality mirrors feedbackIsAcceptable, so glare never affects it, and
        // hasGlare is always false here.
        return IxvilixImageFeedback(
            imageId = imageId,
            hasAcceptableQuality = feedbackIsAcceptable,
            hasBlur = !passedQuality(hasBlur),
            hasGlare = false,
            hasDetection = passedQuality(documentDetected),
            detectionType = detectionType,
            requiresBackCapture = documentDetectionDetail.requiresBack,
            tooClose = failedQuality(tooClose),
            tooFar = failedQuality(tooFar)
        )
    }
}
