/*
 * Wraps the remote recognizer's document and selfie quality-check flows so that each response, as
 * it passes downstream, is also sent as an event to the injected feedback flow. Nothing is
 * forwarded until the caller collects the returned flow.
 */
package ixvilix.capture

import com.ixvilix.docv.core.internal.api.gRPC.IRemoteFeedbackFlow
import com.ixvilix.docv.core.internal.api.gRPC.RemoteRecognizer
import com.ixvilix.docv.core.internal.api.gRPC.imageQualityResponse.DocumentQualityCheckResponse
import com.ixvilix.docv.core.internal.api.gRPC.imageQualityResponse.SelfieQualityCheckResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import ixvilix.cache.Injection
import ixvilix.image.CapturedImage

internal class FrameFlowSource {
    /**
     * Resolved lazily and first read inside onEach, so the lookup waits until a response is
     * actually emitted.
     */
    private val remoteFlow: Lazy<IRemoteFeedbackFlow> = Injection.lazyResolve(IRemoteFeedbackFlow::class)
    private val recognizer = RemoteRecognizer()

    suspend fun documentFeedbackFlow(image: CapturedImage): Flow<DocumentQualityCheckResponse> {
        return recognizer.getDocumentFeedback(image).onEach {
            remoteFlow.value.sendEvent(it)
        }
    }

    suspend fun selfieFeedbackFlow(image: CapturedImage): Flow<SelfieQualityCheckResponse> {
        return recognizer.getSelfieFeedback(image).onEach {
            remoteFlow.value.sendEvent(it)
        }
    }
}
