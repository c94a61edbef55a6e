/*
 * Sends the metadata of the current step: run() takes the active step from the uploader's
 * repository, resolves the HTTP module through Injection, drops empty entries and uploads the rest
 * with MetadataUploader.upload inside ResultRetryHelper.retryBlock. A failed result goes to
 * MetadataErrorHandler, and every exception is logged through the uploader's config instead of
 * being queued again.
 */
package ixvilix.callback

import ixvilix.api.HttpClientModule
import ixvilix.api.HttpModuleContract
import ixvilix.api.MetadataRequest
import ixvilix.api.MetadataUploader
import ixvilix.api.ResultRetryHelper
import ixvilix.cache.Injection
import ixvilix.config.DocvLogger
import ixvilix.session2.TelemetryReporter

/**
 * Represents an upload job for step metadata.
 */
internal class MetadataSendJob(
    private val uploader: StepUploader,
    private val metadata: MetadataPayload,
) {
    /**
     * Executes the upload job by validating the step, uploading the non-empty metadata entries,
     * and handling the response. Errors are logged.
     */
    suspend fun run() {
        try {
            val repository: TelemetryReporter =
                uploader.stepRepository as TelemetryReporter

            val activeStep = repository.currentStep

            // Without an active step there is no id to upload against, so the throw lands in the
            // catch below and the metadata is only logged.
            if (activeStep == null) {
                throw Exception("Cannot send metadata. no active step id")
            }

            val httpModule: HttpModuleContract<Any> =
                Injection
                    .resolve(HttpModuleContract::class) as HttpModuleContract<Any>

            // Keeps only entries whose value is non-empty, under their original keys.
            val cleanMetadata = metadata.metadata
                .filter { it.value.isNotEmpty() }
                .associateBy({ it.key }, { it.value })
                .toMap()

            val response = ResultRetryHelper.retryBlock(
                action = MetadataUploader(
                    api = httpModule as HttpClientModule,
                    stepId = activeStep.id,
                    metadata = MetadataRequest(cleanMetadata),
                    validate = false
                )::upload
            )
            response.onFail(MetadataErrorHandler(uploader))
        } catch (e: Exception) {
            (uploader.config as DocvLogger).logError(e, MetadataExceptionLog(e))

        }
    }

}
