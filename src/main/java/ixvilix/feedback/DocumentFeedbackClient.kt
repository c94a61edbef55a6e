/*
 * Uploads a document image as a PNG multipart form to a feedback endpoint and turns the JSON reply
 * into a DocumentQualityCheck. The request runs on Dispatchers.Default and carries authorization
 * and Accept-Version headers. A non-success status is logged through the injected ConfigProvider
 * and answered with an all-false result for the same image id.
 */
package ixvilix.feedback

import io.ktor.client.call.body
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.isSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ixvilix.api.ApiClientBase
import ixvilix.api.JsonConfig
import ixvilix.cache.Injection
import ixvilix.config.BetaBuildType
import ixvilix.config.ConfigProvider
import ixvilix.image.DocumentImage

class DocumentFeedbackClient : ApiClientBase() {
    /**
     * Resolved lazily, so the lookup happens only when a failed response is first logged.
     */
    private val errorReporter by Injection.lazyResolve<ConfigProvider>()
    val basePath = "client/transactions/feedback/document"

    suspend fun submit(image: DocumentImage): DocumentQualityCheck {
        val url = buildUrl(image.identifier)
        val pngData = image.toPngBytes()
        // The PNG bytes are already encoded on the caller's context before this switch.
        val response = withContext(Dispatchers.Default) {
            httpClient.post(url) {
                header(HttpHeaders.Authorization, authorizationHeader())
                header("Accept-Version", BetaBuildType.INSTANCE.version)
                setBody(
                    MultiPartFormDataContent(
                        formData {
                            append(
                                "body",
                                pngData,
                                Headers.build { append(HttpHeaders.ContentType, "image/png") }
                            )
                        }
                    )
                )
            }
        }
        if (response.status.isSuccess()) {
            val text = response.body<String>()
            // Decoding errors from a success response are not caught here and reach the caller.
            return JsonConfig.json.decodeFromString<DocumentQualityCheck>(text)
        } else {
            errorReporter.logError {
                """
                Failure for image feedback imageId: `${image.identifier}`
                 $response
            """.trimIndent()
            }
        }

        // Reached only after a logged failure, so callers get a result rather than an exception
        // for HTTP errors.
        return DocumentQualityCheck(image.identifier)
    }

    private fun buildUrl(identifier: String): String {
        // An identifier of abc ends the path with /id/abc after the QueryMode.ANY segment.
        return "$baseUrl/$basePath/${QueryMode.ANY}/id/$identifier"
    }
}
