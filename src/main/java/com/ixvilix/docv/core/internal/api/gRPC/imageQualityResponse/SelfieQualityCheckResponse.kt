/*
 * Holds one selfie image's quality-check results and turns them into an IxvilixImageFeedback.
 * feedbackIsAcceptable and detectionType are both derived from selfieDetected, with acceptance
 * also needing the tooFar and tooClose checks. toIxvilixImageFeedback packs those derived values
 * and the distance checks into the feedback object.
 */
package com.ixvilix.docv.core.internal.api.gRPC.imageQualityResponse

import com.ixvilix.docv.core.internal.api.gRPC.IImageQualityResponse
import com.ixvilix.docv.core.internal.api.gRPC.enums.QualityCheck
import com.ixvilix.docv.core.internal.api.gRPC.enums.SelfieDetection
import ixvilix.feedback2.DetectionType
import ixvilix.feedback2.IxvilixImageFeedback

data class SelfieQualityCheckResponse(val clientImageID: String,
                                      val selfieDetected: SelfieDetection,
                                      val hasBlur: QualityCheck,
                                      val hasGlare: QualityCheck,
                                      val multipleFaces: QualityCheck,
                                      val tooClose: QualityCheck,
                                      val tooFar: QualityCheck): IImageQualityResponse {
    /**
     * Acceptance requires passing selfie detection and passing both distance checks, tooFar and
     * tooClose.
     */
    val feedbackIsAcceptable
        get() = (passedSelfieDetection(selfieDetected) &&
                passedQuality(tooFar) && passedQuality(tooClose))

    override val detectionType: DetectionType
        get() {
        if (passedSelfieDetection(selfieDetected))
            return DetectionType.BIOMETRIC_SELFIE
        return DetectionType.NO_DETECTION
    }

    override fun toIxvilixImageFeedback(): IxvilixImageFeedback
    {
        // Arguments are positional, so the constant false values and the check results must stay
        // in the order the IxvilixImageFeedback constructor expects.
        return IxvilixImageFeedback(clientImageID, feedbackIsAcceptable, false, false,
            passedSelfieDetection(selfieDetected), detectionType, false,
            failedQuality(tooClose), failedQuality(tooFar))
    }
}
