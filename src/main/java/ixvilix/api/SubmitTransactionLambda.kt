/*
 * Posts a JSON submit request to baseUrl plus the submit path, with auth headers and an upload
 * callback. It logs before and after the call through the logger from ConfigLookup.getConfig.
 * Status 200 and status 401 both have their body decoded into a Response. Any other status logs
 * the body text and throws an Error.
 */
package ixvilix.api

import io.ktor.client.call.body
import io.ktor.client.plugins.onUpload
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType

import ixvilix.config.DocvLogger
import ixvilix.config.ConfigHelper

internal class SubmitTransactionLambda(private val api: ConfigLookup) {
    suspend operator fun invoke(): Response {
        (ConfigLookup.getConfig(api) as DocvLogger).logInfo(RequestSubmitLabel)
        val client = api.httpClient
        val endpoint = api.baseUrl + "/client/transactions/submit"
        val res = client.post {
            url(endpoint)
            headers(AuthHeadersLambda(api))
            contentType(ContentType.Application.Json)
            onUpload(UploadProgressCallback(api))
        }

        (ConfigLookup.getConfig(api) as DocvLogger).logWarning(SubmitResultMessage(res))

        // A 401 reply is parsed like a success, so the caller must tell the two apart from the
        // decoded Response.
        if (res.status == HttpStatusCode.OK || res.status == HttpStatusCode.Unauthorized) {
            val body = res.body<String>()
            return ApiClientFactory.json.decodeFromString(Response.serializer(),body)

        } else {
            val errorBody = res.body<String>()
            ConfigHelper.invokeWithConfig(ConfigLookup.getConfig(api), ConstantStringLambda("Session: Submit Error: $errorBody"))
            // The Error message holds only the numeric status, so 500 gives "500".
            throw Error(res.status.value.toString())
        }
    }
}
