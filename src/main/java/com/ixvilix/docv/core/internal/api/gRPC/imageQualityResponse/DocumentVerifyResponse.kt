/*
 * Holds the result of a document verification and reduces it to one pass or fail answer for
 * ImageVerifyResponse.
 */
package com.ixvilix.docv.core.internal.api.gRPC.imageQualityResponse

import com.ixvilix.docv.core.internal.api.gRPC.ImageVerifyResponse
import com.ixvilix.docv.core.internal.api.gRPC.enums.DocumentExpirationCheck
import com.ixvilix.docv.core.internal.api.gRPC.enums.DocumentSupportCheck

data class DocumentVerifyResponse(
    val classifiedDocument: Boolean,
    val supportedDocumentCheck: DocumentSupportCheck,
    val documentExpirationCheck: DocumentExpirationCheck,
    val imageIds: List<String>
): ImageVerifyResponse {
    private fun isVerified(): Boolean {
        // All three must hold: a classified, supported, unexpired document; any single failure
        // fails verification, and imageIds plays no part.
        return classifiedDocument
                && supportedDocumentCheck.isSupported()
                && !documentExpirationCheck.isExpired()
    }

    override fun verifySuccess(): Boolean {
        return isVerified()
    }
}
