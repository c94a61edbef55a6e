/*
 * Fetches the SDK version configuration with a GET whose query parameters come from the
 * ClientInfoRequest and whose headers come from AuthHeadersBuilder. It logs the response, then
 * decodes the body into ConfigResponse. Any status other than 200 logs the body text and throws an
 * Error.
 */
package ixvilix.api

import io.ktor.client.call.body
import io.ktor.client.plugins.onDownload
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.request.url
import io.ktor.http.HttpStatusCode
import kotlinx.serialization.decodeFromString
import ixvilix.config.ConfigHelper

internal class SdkVersionsFetcher(
    private val api: ApiClient,
    private val params: ClientInfoRequest,
) {
    suspend fun fetch(): ConfigResponse {
        api.logger.logDebug(StartEvent)
        val httpClient = api.httpClient

        val response = httpClient.get("${api.baseUrl}/client/configs/sdk-versions?") {
            url {
                // The URL builder is passed as both arguments of VersionParamsBuilder.
                VersionParamsBuilder(params)(this, this)
            }
            headers {
                AuthHeadersBuilder(api)(this)
            }
            // Download progress is handed to AuthSuspendHandler, which ignores it.
            onDownload { downloaded: Long, total: Long ->
                AuthSuspendHandler(api)(downloaded, total)
            }
        }
        api.logger.logDebug(FeatureConfigLogMessage(response))
        // Only exactly 200 counts as success; for example, a 204 still throws an Error with the
        // message "204".
        if (response.status != HttpStatusCode.OK) {
            val errorMessage = "Feature config Error: " + response.call.body<String>()
            ConfigHelper.invokeWithConfig(api.logger) {
                errorMessage
            }
            throw Error(response.status.value.toString())
        }
        // The body is read as a string and then decoded with the shared Json from
        // ApiClientFactory.
        val json = ApiClientFactory.json
        return json.decodeFromString<ConfigResponse>(response.body<String>())
    }
}
