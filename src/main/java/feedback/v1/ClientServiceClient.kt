/*
 * Implements the four feedback RPCs on top of a connect-kotlin protocol client. Each method only
 * builds a MethodSpec and hands it, with the headers, to client.serverStream; the spec names the
 * service route, the request and response message classes and the SERVER stream type. The returned
 * stream is where the caller sends its request and reads the server's responses. This class keeps
 * no state beyond the injected client.
 */
package feedback.v1

import com.connectrpc.Headers
import com.connectrpc.MethodSpec
import com.connectrpc.ProtocolClientInterface
import com.connectrpc.ServerOnlyStreamInterface
import com.connectrpc.StreamType
import feedback.v1.ImageFeedback.DocumentQualityCheckRequest
import feedback.v1.ImageFeedback.DocumentQualityCheckResponse
import feedback.v1.ImageFeedback.DocumentVerifyRequest
import feedback.v1.ImageFeedback.DocumentVerifyResponse
import feedback.v1.ImageFeedback.SelfieQualityCheckRequest
import feedback.v1.ImageFeedback.SelfieQualityCheckResponse
import feedback.v1.ImageFeedback.SelfieVerifyRequest
import feedback.v1.ImageFeedback.SelfieVerifyResponse

public class ClientServiceClient(
    private val client: ProtocolClientInterface,
) : ClientServiceClientInterface {
    /**
     * The route string must match the service and method name the server registers, or the call
     * reaches no handler.
     */
    override suspend fun documentQualityCheck(
        headers: Headers,
    ): ServerOnlyStreamInterface<DocumentQualityCheckRequest, DocumentQualityCheckResponse> = client.serverStream(
        headers,
        MethodSpec(
            "feedback.v1.ClientService/DocumentQualityCheck",
            DocumentQualityCheckRequest::class,
            DocumentQualityCheckResponse::class,
            StreamType.SERVER
        )
    )

    override suspend fun documentVerify(
        headers: Headers,
    ): ServerOnlyStreamInterface<DocumentVerifyRequest, DocumentVerifyResponse> = client.serverStream(
        headers,
        MethodSpec(
            "feedback.v1.ClientService/DocumentVerify",
            DocumentVerifyRequest::class,
            DocumentVerifyResponse::class,
            StreamType.SERVER
        )
    )

    override suspend fun selfieQualityCheck(
        headers: Headers,
    ): ServerOnlyStreamInterface<SelfieQualityCheckRequest, SelfieQualityCheckResponse> = client.serverStream(
        headers,
        MethodSpec(
            "feedback.v1.ClientService/SelfieQualityCheck",
            SelfieQualityCheckRequest::class,
            SelfieQualityCheckResponse::class,
            StreamType.SERVER
        )
    )

    /**
     * A call to any of these methods without headers uses the interface's empty-map default,
     * because overrides inherit it.
     */
    override suspend fun selfieVerify(
        headers: Headers,
    ): ServerOnlyStreamInterface<SelfieVerifyRequest, SelfieVerifyResponse> = client.serverStream(
        headers,
        MethodSpec(
            "feedback.v1.ClientService/SelfieVerify",
            SelfieVerifyRequest::class,
            SelfieVerifyResponse::class,
            StreamType.SERVER
        )
    )
}
