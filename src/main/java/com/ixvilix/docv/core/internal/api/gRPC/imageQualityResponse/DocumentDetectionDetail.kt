package com.ixvilix.docv.core.internal.api.gRPC.imageQualityResponse

/**
 * Detection detail for one document image; requiresBack is copied straight into ImageFeedback2.
 */
data class DocumentDetectionDetail(
    val requiresBack: Boolean,
    val isPassport: Boolean
)
