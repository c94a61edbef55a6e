/*
 * Creates a transaction step by POSTing the StepRequest as JSON to the session base URL plus
 * /client/transactions/steps. The request carries auth headers, and upload progress goes to a
 * SessionProgressHandler. A non-success status is logged and thrown as an Error. Otherwise the
 * response is debug-logged and its text body decoded into a StepResponse with the shared
 * ApiClientFactory.json.
 */
package ixvilix.api

import io.ktor.client.call.body
import io.ktor.client.plugins.onUpload
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import ixvilix.config.ConfigHelper

internal class StepMetadataUploader(
    private val session: HttpClientModule,
    private val request: StepRequest
) {

    suspend fun upload(): StepResponse {
        val uploadStepMetadataLog = CreateStepMessage(request)
        HttpClientModule.getConfig(session).logInfo(uploadStepMetadataLog)
        val resp = session.httpClient.post("${session.baseUrl}/client/transactions/steps") {
            headers(AuthHeadersBuilder(session))
            contentType(ContentType.Application.Json)
            setBody(request)
            onUpload { bytesSentTotal, contentLength ->
                SessionProgressHandler(session)(bytesSentTotal, contentLength)
            }
        }

        if (!resp.status.isSuccess()) {
            val msg = "Step ${request.type.name} failed to create"
            ConfigHelper.invokeWithConfig(HttpClientModule.getConfig(session), ErrorLogMessage(msg))
            // Error is not an Exception, so callers catching Exception will not intercept it.
            throw Error(msg)
        }
        HttpClientModule.getConfig(session).logDebug(StepResponseEvent(resp))

        val json = ApiClientFactory.json
        val responseString: String = resp.body()
        return json.decodeFromString(StepResponse.serializer(), responseString)
    }
}
