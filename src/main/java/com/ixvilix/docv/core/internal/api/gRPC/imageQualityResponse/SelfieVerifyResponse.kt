/*
 * Reduces a selfie verification result to one success flag: verifySuccess is true only when the
 * image can be processed and none of the four problem flags (no face, multiple faces, poor
 * quality, tampering) is set.
 */
package com.ixvilix.docv.core.internal.api.gRPC.imageQualityResponse

import com.ixvilix.docv.core.internal.api.gRPC.ImageVerifyResponse

data class SelfieVerifyResponse(
    val canBeProcessed: Boolean,
    val noFace: Boolean,
    val multipleFaces: Boolean,
    val poorImageQuality: Boolean,
    val tampering: Boolean
) : ImageVerifyResponse {
    private val isVerified get(): Boolean {
        return canBeProcessed &&
                !noFace &&
                !multipleFaces &&
                !poorImageQuality &&
                !tampering
    }

    override fun verifySuccess(): Boolean {
        return isVerified
    }
}
