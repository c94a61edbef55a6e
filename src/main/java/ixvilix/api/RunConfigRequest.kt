/*
 * Fetches the run configuration with a GET to client/configs/run and decodes it into a
 * RunConfigResponse. Headers come from AuthHeadersBuilder and download progress goes to
 * AuthSuspendHandler, both built from the same ConfigHolder. Any status but 200 OK has its body
 * logged with a Get RunConfigError prefix, then throws an Error holding the numeric status.
 */
package ixvilix.api

import ixvilix.config.ConfigHelper
import io.ktor.client.call.body
import io.ktor.client.plugins.onDownload
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.http.HttpStatusCode
import kotlinx.serialization.decodeFromString
import ixvilix.contract.RunConfigResponse

class RunConfigRequest(private val service: ConfigHolder) {
    suspend operator fun invoke(): RunConfigResponse {
        val config = ConfigHolder.getConfig(service)
        config.logDebug(RunConfigRequestLog)
        val httpClient = service.httpClient
        val baseUrl = service.baseUrl
        val response = httpClient.get("$baseUrl/client/configs/run") {
            headers(AuthHeadersBuilder(service))
            onDownload(AuthSuspendHandler(service)::invoke)
        }

        config.logDebug(RunConfigResultLog(response))
        if(response.status != HttpStatusCode.OK) {
            val responseError = response.body<String>()
            val responseMessage = "Get RunConfigError: $responseError"
            ConfigHelper.invokeWithConfig(config) {
                responseMessage
            }
            throw Error(response.status.value.toString())
        }

        val json = ApiClientFactory.json
        // The text body is decoded with the shared ApiClientFactory JSON settings.
        return json.decodeFromString<RunConfigResponse>(response.body())
    }
}
