package ixvilix.callback

import ixvilix.api.HttpClientModule
import ixvilix.api.HttpModuleContract
import ixvilix.api.ResultRetryHelper
import ixvilix.api.UploadImageAction
import ixvilix.cache.Injection
import ixvilix.config.DocvLogger
import ixvilix.image.DocumentImage
import ixvilix.session2.TelemetryReporter

/**
 * Represents an upload job for step images.
 */
internal class UploadStepImageJob(
    private val uploader: StepUploader,
    private val payload: StepImagePayload,
) {
    /**
     * Executes the upload job by preparing the image and uploading it for its step.
     * On failure the error is logged and the payload is queued for a retry.
     */
    suspend fun run() {
        try {
            val repository: TelemetryReporter =
                uploader.stepRepository as TelemetryReporter

            val step = repository.findLastStep(payload.type)

            // The cast requires a DocumentImage. Any other image type throws here and takes the
            // catch path.
            val image = (payload.image as DocumentImage)
                .cropAndCompress(payload.image)

            // send image here
            val httpModule: HttpModuleContract<Any> =
                Injection
                    .resolve(HttpModuleContract::class) as HttpModuleContract<Any>

            val response = ResultRetryHelper.retryBlock(
                action = UploadImageAction(
                    core = httpModule as HttpClientModule,
                    imageType = payload.type,
                    imageBytes = image.toPngBytes(),
                    stepId = step.id
                )::run
            )

            // A failed upload throws, so the catch below handles it the same way as errors raised
            // before the upload.
            response.onFail(UploadImageErrorHandler)
        } catch (e: Exception) {
            (uploader.config as DocvLogger).logError(e) {
                e.message ?: "Add step image exception"
            }
            // Queues the payload for one more attempt. If it was already retried, the uploader is
            // marked failed instead.
            uploader.enqueuePayload(payload)
        }
    }
}
