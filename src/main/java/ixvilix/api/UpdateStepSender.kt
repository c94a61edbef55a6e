/*
 * Posts one step's status as JSON to the step update endpoint, logging before the call and again
 * after a successful response. invoke delegates to send, so the object can be passed wherever a
 * suspend function is expected. A non-success response is reported through the shared
 * configuration, and then an error is thrown.
 */
package ixvilix.api

import io.ktor.client.plugins.onUpload
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import ixvilix.config.ConfigHelper
import ixvilix.config.DocvLogger

/**
 * Sends a single step status update to the API.
 * @param api Low-level client
 * @param stepId Step identifier
 * @param request Status message
 */
internal class UpdateStepSender(
    private val api: HttpClientModule,
    private val stepId: String,
    private val request: StatusRequest
) : suspend () -> Unit {

    override suspend fun invoke() = send()

    /**
     * Sends the request to the API.
     */
    suspend fun send() {
        // The cast throws a ClassCastException when the configuration is not a DocvLogger.
        val config = HttpClientModule.getConfig(api) as DocvLogger

        config.logInfo(StepUpdateMessage(stepId, request))
        val response = api.httpClient.post("${api.baseUrl}/client/transactions/steps/$stepId/update") {
            headers(VersionHeadersConfigurer(api))
            contentType(ContentType.Application.Json)
            setBody(request)
            onUpload(SessionProgressHandler(api))
        }
        // Only 2xx statuses count as success.
        if (response.status.isSuccess()) {
            config.logDebug(StepUpdateLog(response))
        } else {
            val message = "step $stepId failed to update"
            ConfigHelper.invokeWithConfig(HttpClientModule.getConfig(api), StepUpdateFailureMessage(message))
            // Error is not a subclass of Exception, so catch blocks written for Exception do not
            // stop it.
            throw Error(message)
        }
    }
}
