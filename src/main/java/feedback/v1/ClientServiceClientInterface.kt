/*
 * Declares the four server-streaming feedback calls: quality checks and verification, each for
 * documents and for selfies. Every method takes optional headers that default to an empty map and
 * returns a stream typed by its request and response messages. Callers depend on this contract
 * while ClientServiceClient supplies the transport.
 */
package feedback.v1

import com.connectrpc.Headers
import com.connectrpc.ServerOnlyStreamInterface
import feedback.v1.ImageFeedback.DocumentQualityCheckRequest
import feedback.v1.ImageFeedback.DocumentQualityCheckResponse
import feedback.v1.ImageFeedback.DocumentVerifyRequest
import feedback.v1.ImageFeedback.DocumentVerifyResponse
import feedback.v1.ImageFeedback.SelfieQualityCheckRequest
import feedback.v1.ImageFeedback.SelfieQualityCheckResponse
import feedback.v1.ImageFeedback.SelfieVerifyRequest
import feedback.v1.ImageFeedback.SelfieVerifyResponse

public interface ClientServiceClientInterface {
    public suspend fun documentQualityCheck(
        headers: Headers = emptyMap(),
    ): ServerOnlyStreamInterface<DocumentQualityCheckRequest, DocumentQualityCheckResponse>

    public suspend fun documentVerify(
        headers: Headers = emptyMap(),
    ): ServerOnlyStreamInterface<DocumentVerifyRequest, DocumentVerifyResponse>

    public suspend fun selfieQualityCheck(
        headers: Headers = emptyMap(),
    ): ServerOnlyStreamInterface<SelfieQualityCheckRequest, SelfieQualityCheckResponse>

    public suspend fun selfieVerify(
        headers: Headers = emptyMap(),
    ): ServerOnlyStreamInterface<SelfieVerifyRequest, SelfieVerifyResponse>
}
