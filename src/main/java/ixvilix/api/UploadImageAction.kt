/*
 * Uploads one captured image as multipart JPEG to a transaction step and records the outcome. run
 * starts the metadata timer and posts with a short-lived client. On a success status it registers
 * the image type with the image manager and logs its metadata; otherwise it throws.
 */
package ixvilix.api

import io.ktor.client.plugins.onUpload
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.isSuccess
import kotlin.io.use

internal class UploadImageAction(
    private val core: HttpClientModule,
    private val imageType: StepType,
    private val imageBytes: ByteArray,
    private val stepId: String
) {
    suspend fun run() {
        core.core.startImageMetaDataTimer()
        val json = JsonConfig.json
        // The client is closed as soon as the response has been received.
        val response = ApiClientFactory.createClient(core.getEngine()).use { client ->
            val url = core.baseUrl + "/client/transactions/steps/" + stepId + "/" + imageType.name + "/images"
            client.post(url) {
                setBody(MultiPartFormDataContent(
                    formData {
                        append("image_data", imageBytes, Headers.build {
                            append(HttpHeaders.ContentType, "image/jpeg")
                            append(HttpHeaders.ContentDisposition, "filename=\"image.jpg\"")
                        })
                    }
                ))
                headers {
                    append(HttpHeaders.Authorization, core.authorizationHeader())
                }
                // This empty progress callback means upload progress is ignored.
                onUpload { _, _ -> }
            }
        }
        core.logger.logDebug { response.toString() }
        if (response.status.isSuccess()) {
            HttpClientModule.getImageManager(core).addUploadedImageType(imageType)
            // The logged size is the raw byte count of the posted image.
            core.core.logImageMetaData(imageType, imageBytes.size)
        } else {
            core.logger.logError { "Error!" }
            // Error is not an Exception, so callers that catch only Exception will not stop it.
            throw Error("Image upload failed")
        }
    }
}
