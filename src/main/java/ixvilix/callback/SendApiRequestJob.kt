package ixvilix.callback

import ixvilix.api.EmptyModule
import ixvilix.api.EmptyModuleContract
import ixvilix.api.ExecuteRequestLambda
import ixvilix.api.ResultRetryHelper
import ixvilix.cache.Injection
import ixvilix.config.DocvLogger

internal class SendApiRequestJob(
    private val requestPayload: APIRequestPayload,
    private val queue: StepUploader,
) {
    /**
     * Sends the queued HTTP request.
     * On failure a warning is logged and the payload is queued for a retry.
     */
    suspend fun run() {
        // Nothing here catches exceptions, so a failed resolve or cast reaches the caller and
        // nothing is queued.
        val httpModule: EmptyModuleContract<Any> =
            Injection
                .resolve(
                    EmptyModuleContract::class
                ) as EmptyModuleContract<Any>

        val response = ResultRetryHelper.retryBlock(
            action = ExecuteRequestLambda(
                api = httpModule as EmptyModule,
                builder = requestPayload.request
            )::invoke
        )

        response.onFail { error ->
            // Logs the failure and queues the payload for a retry.
            (queue.config as DocvLogger).logWarning {
                "apiRequest error: ${error.message}"
            }

            // The payload is retried once at most. A second failure marks the uploader as failed.
            queue.enqueuePayload(
                payload = requestPayload
            )
        }
    }

}
