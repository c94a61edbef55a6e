/*
 * Sends captured images to a remote feedback service over the Connect protocol and exposes the
 * streamed replies as flows of quality-check or verification results. Configuration, logger and
 * session token come from the Injection container, and the token is read once per instance into an
 * Authorization header reused by every call. Each public method builds a protobuf request from the
 * image, opens a stream with that header, sends and closes it from a child coroutine, and forwards
 * each converted response into a callbackFlow. A failed send logs the error and closes the flow
 * with it; otherwise the flow stays open until the collector cancels.
 */
package com.ixvilix.docv.core.internal.api.gRPC

import com.connectrpc.ProtocolClientConfig
import com.connectrpc.extensions.GoogleJavaLiteProtobufStrategy
import com.connectrpc.impl.ProtocolClient
import com.connectrpc.okhttp.ConnectOkHttpClient
import com.connectrpc.protocols.NetworkProtocol
import com.google.protobuf.kotlin.toByteString
import com.ixvilix.docv.core.internal.EnvironmentConfig
import com.ixvilix.docv.core.internal.api.gRPC.imageQualityResponse.DocumentQualityCheckResponse
import com.ixvilix.docv.core.internal.api.gRPC.imageQualityResponse.DocumentVerifyResponse
import com.ixvilix.docv.core.internal.api.gRPC.imageQualityResponse.SelfieQualityCheckResponse
import com.ixvilix.docv.core.ui.IImageManager
import com.ixvilix.docv.core.ui.ISession
import feedback.v1.ClientServiceClient
import feedback.v1.ImageFeedback
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch
import ixvilix.cache.Injection
import ixvilix.config.ConfigMarker
import ixvilix.config.ConfigProvider
import ixvilix.config.DocvLogger
import ixvilix.image.CapturedImage
import ixvilix.image.DocumentImage
import ixvilix.image.createThumbnail

class GrpcClient: IFeedbackClient<DocumentQualityCheckResponse> {
    private val envConfig: ConfigMarker by Injection.lazyResolve(ConfigMarker::class)
    private val logger: ConfigProvider by Injection.lazyResolve(ConfigProvider::class)
    /**
     * Resolved when the instance is built, so a session change afterwards does not reach the
     * headers below.
     */
    private val token = Injection.resolve(ISession::class).accessOrNull()
    private val headers = mapOf("Authorization" to listOf("Bearer $token"))
    /**
     * Built eagerly, which forces envConfig to resolve at construction; the cast throws
     * ClassCastException unless the bound ConfigMarker is an EnvironmentConfig.
     */
    private val protocolClient: ProtocolClient = ProtocolClient(
        httpClient = ConnectOkHttpClient(), ProtocolClientConfig(
            host = ((envConfig as EnvironmentConfig).hub.url ),
            serializationStrategy = GoogleJavaLiteProtobufStrategy(),
            networkProtocol = NetworkProtocol.CONNECT,
        ),
    )

    private val client = ClientServiceClient(protocolClient)

    /**
     * The image must be a DocumentImage, or the cast throws when the flow is collected; only a PNG
     * thumbnail is uploaded.
     */
    override suspend fun sendDocument(image: CapturedImage): Flow<DocumentQualityCheckResponse> {
        return callbackFlow {
            val stream =  client.documentQualityCheck(headers)
            val request = ImageFeedback.DocumentQualityCheckRequest.newBuilder()
                .setImageId((image as DocumentImage).identifier)
                .setImage(createThumbnail(image).toPngBytes().toByteString())
                .build()
            // Runs in a child coroutine so the producer can reach awaitClose while the exchange is
            // in progress.
            launch {
                // On failure the error is logged and the flow fails with it.
                stream.sendAndClose(request).onSuccess {
                    // Each response is converted and passed on; send suspends until the collector
                    // takes it, so a slow collector slows consumption of the channel.
                    stream.responseChannel().consumeAsFlow().collect{
                        send(it.toDocumentQualityCheckResponse())
                    }
                }.onFailure {
                    (logger as DocvLogger).logError(null) {"Document Quality Check Failure: $it" }
                    close(it)
                }
            }
            // Keeps the callbackFlow producer alive; callbackFlow throws IllegalStateException if
            // its block returns without awaiting close.
            awaitClose()
        }
    }
    /**
     * Same pattern as sendDocument, using the selfie stream and converter.
     */
    override suspend fun sendSelfie(image: CapturedImage):Flow<SelfieQualityCheckResponse>
    {
        return callbackFlow {
            val stream = client.selfieQualityCheck(
               headers
            )

            val request = ImageFeedback.SelfieQualityCheckRequest.newBuilder()
                .setImageId((image as DocumentImage).identifier)
                .setImage(createThumbnail(image).toPngBytes().toByteString())
                .build()
            launch {
                stream.sendAndClose(request).onSuccess {
                    stream.responseChannel().consumeAsFlow().collect {
                        send(it.toSelfieQualityCheckResponse())
                    }
                }.onFailure {
                    (logger as DocvLogger).logError(null) { "Selfie Quality Check Failure: $it" }
                    close(it)
                }
            }
            awaitClose()
        }
    }
    override suspend fun verify(image: CapturedImage): Flow<DocumentVerifyResponse> {
        return callbackFlow {
            val context = getImageContext(false)
            // Only a back-side image is paired with the accepted front image; any other context,
            // or a missing front id, sends an empty string, since protobuf setters reject null.
            val pairedImageId = if (context == ImageFeedback.ImageContext.IMAGE_CONTEXT_BACK) {
                Injection.resolve(IImageManager::class).getAcceptedFrontImageId() ?: ""
            } else ""
            val stream = client.documentVerify(headers)
            // Unlike the quality checks, the image goes through cropAndCompress rather than
            // createThumbnail, and the request also carries its context and paired id.
            val request =  ImageFeedback.DocumentVerifyRequest.newBuilder()
                .setImageId((image as DocumentImage).identifier)
                .setImage(image.cropAndCompress(image).toPngBytes().toByteString())
                .setImageContext(context)
                .setPairedImageId(pairedImageId)
                .build()
            (logger as DocvLogger).logDebug {
                "gRPC DocumentVerifyRequest: ID: ${request.imageId}, context: ${request.imageContext}, pairedImageId: ${request.pairedImageId}"
            }
            launch {
                stream.sendAndClose(request).onSuccess{
                    stream.responseChannel().consumeAsFlow().collect{
                        send(it.toDocumentVerifyResponse())
                    }
                }.onFailure {
                    (logger as DocvLogger).logError(null) { "Document Verify Failure: $it" }
                    close(it)
                }
            }
            awaitClose()
        }
    }

}
