/*
 * Declares the recognizer that callers use to get feedback on a captured image: document and
 * selfie quality checks and document verification, each delivered as a Flow of parsed responses.
 */
package com.ixvilix.docv.core.internal.api.gRPC

import com.ixvilix.docv.core.internal.api.gRPC.imageQualityResponse.DocumentQualityCheckResponse
import com.ixvilix.docv.core.internal.api.gRPC.imageQualityResponse.DocumentVerifyResponse
import com.ixvilix.docv.core.internal.api.gRPC.imageQualityResponse.SelfieQualityCheckResponse
import kotlinx.coroutines.flow.Flow
import ixvilix.image.CapturedImage

interface IRemoteRecognizer {
    suspend fun getDocumentFeedback(image: CapturedImage): Flow<DocumentQualityCheckResponse>
    suspend fun getSelfieFeedback(image: CapturedImage): Flow<SelfieQualityCheckResponse>
    suspend fun verifyDocument(image: CapturedImage): Flow<DocumentVerifyResponse>
}
