/*
 * Declares a client that turns a captured image into a Flow of parsed responses, with one call
 * each for the document quality check, the selfie quality check and document verification. The
 * type parameter T is used by none of the members.
 */
package com.ixvilix.docv.core.internal.api.gRPC

import com.ixvilix.docv.core.internal.api.gRPC.imageQualityResponse.DocumentQualityCheckResponse
import com.ixvilix.docv.core.internal.api.gRPC.imageQualityResponse.DocumentVerifyResponse
import com.ixvilix.docv.core.internal.api.gRPC.imageQualityResponse.SelfieQualityCheckResponse
import kotlinx.coroutines.flow.Flow
import ixvilix.image.CapturedImage

interface IFeedbackClient<T> {
    suspend fun sendDocument(image: CapturedImage) : Flow<DocumentQualityCheckResponse>
    suspend fun sendSelfie(image: CapturedImage) : Flow<SelfieQualityCheckResponse>
    suspend fun verify(image: CapturedImage): Flow<DocumentVerifyResponse>
}
