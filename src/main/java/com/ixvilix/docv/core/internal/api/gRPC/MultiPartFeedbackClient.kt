/*
 * Implements the document path of IFeedbackClient over DocumentFeedbackClient. When the returned
 * flow is collected, sendDocument submits the image, converts the result to a
 * DocumentQualityCheckResponse and emits it once.
 */
package com.ixvilix.docv.core.internal.api.gRPC

import com.ixvilix.docv.core.internal.api.gRPC.imageQualityResponse.DocumentQualityCheckResponse
import com.ixvilix.docv.core.internal.api.gRPC.imageQualityResponse.DocumentVerifyResponse
import com.ixvilix.docv.core.internal.api.gRPC.imageQualityResponse.SelfieQualityCheckResponse
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import ixvilix.feedback.DocumentFeedbackClient
import ixvilix.image.CapturedImage
import ixvilix.image.DocumentImage

class MultiPartFeedbackClient(): IFeedbackClient<DocumentQualityCheckResponse> {
    private val client = DocumentFeedbackClient()
    override suspend fun sendDocument(image: CapturedImage) : Flow<DocumentQualityCheckResponse> {
        return callbackFlow {
            // The cast throws ClassCastException for any image that is not a DocumentImage, and
            // inside callbackFlow that exception reaches the collector.
            val fb = client.submit(image as DocumentImage)
            val documentQualityCheckResponse = fb.toDocumentQualityCheckResponse()
            send(documentQualityCheckResponse)
            // Without awaitClose, callbackFlow fails with IllegalStateException when the block
            // returns, so the flow stays open after its one emission until the collector cancels.
            awaitClose()
        }

    }

    override suspend fun sendSelfie(image: CapturedImage): Flow<SelfieQualityCheckResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun verify(image: CapturedImage): Flow<DocumentVerifyResponse> {
        TODO("Not yet implemented")
    }
}
