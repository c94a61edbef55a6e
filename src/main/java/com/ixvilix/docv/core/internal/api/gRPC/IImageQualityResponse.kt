/*
 * Gives response types default predicates over the gRPC enum values, an abstract detection type
 * and a conversion to IxvilixImageFeedback. passedQuality and failedQuality each match one exact
 * value, so any other QualityCheck value makes both of them return false.
 */
package com.ixvilix.docv.core.internal.api.gRPC

import com.ixvilix.docv.core.internal.api.gRPC.enums.DocumentDetection
import com.ixvilix.docv.core.internal.api.gRPC.enums.QualityCheck
import com.ixvilix.docv.core.internal.api.gRPC.enums.SelfieDetection
import ixvilix.feedback2.DetectionType
import ixvilix.feedback2.IxvilixImageFeedback

interface IImageQualityResponse {

    fun passedQuality(field: QualityCheck): Boolean {
        return field == QualityCheck.QUALITY_CHECK_PASSED
    }

    fun failedQuality(field: QualityCheck): Boolean {
        return field == QualityCheck.QUALITY_CHECK_FAILED
    }

    fun passedDocDetection(field: DocumentDetection): Boolean {
        // Either side of a document counts as detected, and any other DocumentDetection value
        // fails.
        return field == DocumentDetection.DOCUMENT_FRONT || field == DocumentDetection.DOCUMENT_BACK
    }

    fun passedSelfieDetection(field: SelfieDetection): Boolean {
        return field == SelfieDetection.SELFIE_DETECTED
    }

    fun passedDetection(field: DetectionType): Boolean {
        return field != DetectionType.NO_DETECTION
    }

    val detectionType: DetectionType

    fun toIxvilixImageFeedback(): IxvilixImageFeedback
}
