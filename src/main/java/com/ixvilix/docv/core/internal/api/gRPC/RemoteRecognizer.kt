package com.ixvilix.docv.core.internal.api.gRPC

import com.ixvilix.docv.core.internal.api.gRPC.imageQualityResponse.DocumentQualityCheckResponse
import com.ixvilix.docv.core.internal.api.gRPC.imageQualityResponse.DocumentVerifyResponse
import com.ixvilix.docv.core.internal.api.gRPC.imageQualityResponse.SelfieQualityCheckResponse
import kotlinx.coroutines.flow.Flow
import ixvilix.image.CapturedImage

class RemoteRecognizer() : IRemoteRecognizer {

    /**
     * Each RemoteRecognizer creates its own GrpcClient, which is used only through the
     * IFeedbackClient interface.
     */
    private val client : IFeedbackClient<DocumentQualityCheckResponse> = GrpcClient()
    /**
     * All three operations forward to the client and return its flow unchanged.
     */
    override suspend fun getDocumentFeedback(image: CapturedImage) : Flow<DocumentQualityCheckResponse> {
        return client.sendDocument(image)
    }

    override suspend fun getSelfieFeedback(image: CapturedImage): Flow<SelfieQualityCheckResponse> {
        return client.sendSelfie(image)
    }

    override suspend fun verifyDocument(image: CapturedImage) : Flow<DocumentVerifyResponse> {
        return client.verify(image)
    }
}
