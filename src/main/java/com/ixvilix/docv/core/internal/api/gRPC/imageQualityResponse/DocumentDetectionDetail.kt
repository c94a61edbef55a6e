package com.ixvilix.docv.core.internal.api.gRPC.imageQualityResponse

/**
 * Detection detail for one document image; requiresBack is copied straight into IxvilixImageFeedback.
 */
data class DocumentDetectionDetail(
    val requiresBack: Boolean,
    val isPassport: Boolean
)
