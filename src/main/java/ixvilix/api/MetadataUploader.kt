/*
 * Logs the upload and then POSTs the metadata as JSON to the metadata endpoint of the given step.
 * ErrorHeadersBuilder fills in the headers from the client module, the validate flag and the
 * metadata itself.
 */
package ixvilix.api

import io.ktor.client.plugins.onUpload
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

internal class MetadataUploader(
    private val api: HttpClientModule,
    private val stepId: String,
    private val metadata: MetadataRequest,
    val validate: Boolean,
) {
    suspend fun upload() {
        api.logger.logInfo(UploadStepMetadataLog)
        val httpClient = api.httpClient

        // stepId goes into the path as given, without encoding.
        httpClient.post("${api.baseUrl}/client/transactions/steps/$stepId/metadata") {
            headers {
                ErrorHeadersBuilder(api, validate, metadata)(this)
            }
            contentType(ContentType.Application.Json)
            setBody(metadata)
            // Upload progress is passed to TransferProgressLambda.
            onUpload(TransferProgressLambda(api))
        }
    }
}
