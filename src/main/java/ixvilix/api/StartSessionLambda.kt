/*
 * Opens a session by POSTing a DeviceInfoRequest as JSON to baseUrl plus "/client/transactions",
 * with the same Authorization and Accept-Version headers that SessionAuthHeadersBuilder adds,
 * logging the start, the response and any failure.
 */
package ixvilix.api

import io.ktor.client.plugins.onUpload
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType

internal suspend fun DocVSdk.startSession(body: DeviceInfoRequest) {
    val contextLogger = logger
    contextLogger.logInfo { "Start" }
    val client = httpClient
    val url = baseUrl + "/client/transactions"
    val hresponse = client.post(url) {
        headers {
            append(
                HttpHeaders.Authorization,
                authorizationHeader()
            )
            append("Accept-Version", acceptVersion)
        }
        contentType(ContentType.Application.Json)
        setBody(body)
        onUpload { bytesSentTotal, contentLength ->
        }
    }

    contextLogger.logDebug { "Session: Start Result: $hresponse" }
    // Only 201 Created counts as success; any other status, such as 200, is logged and thrown as
    // Error("200"), carrying just the numeric code.
    if (hresponse.status != HttpStatusCode.Created) {
        val err = "Session: Start Error: ${hresponse.status}"
        contextLogger.logError { err }
        throw Error("${hresponse.status.value}")
    }
}
