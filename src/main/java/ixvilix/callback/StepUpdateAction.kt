/*
 * Sends a status update for the reporter's current step, with retries. On success
 * StepStatusUpdater applies the new status locally, and on failure StepStatusFailure throws. Any
 * exception caught in the block, including a missing step or step id, is logged, and the update
 * payload is put back in the uploader's queue.
 */
package ixvilix.callback

import ixvilix.api.HttpClientModule
import ixvilix.api.HttpModuleContract
import ixvilix.api.ResultRetryHelper
import ixvilix.api.StatusRequest
import ixvilix.api.UpdateStepSender
import ixvilix.cache.Injection
import ixvilix.config.DocvLogger
import ixvilix.session2.TelemetryReporter

class StepUpdateAction(private val uploader: StepUploader, private val update: StepUpdatePayload) {
	suspend operator fun invoke() {
		try {
			val repo = uploader.stepRepository as TelemetryReporter
			val step = repo.currentStep()
			// This single check covers both a missing current step and a step without an id, and
			// it lets step.id be used as non-null below.
			if (step?.id == null) throw Exception("Can't update non-created step: ${update.type}")

			(uploader.configProvider as DocvLogger).logDebug(StepUpdateLog(step))
			val httpClient = Injection.resolve<HttpModuleContract<*>>() as HttpClientModule

			val result = ResultRetryHelper.retryBlock(action = UpdateStepSender(httpClient, step.id, StatusRequest(update.status)))
			result.then(StepStatusUpdater(uploader, update)).onFail(StepStatusFailure(update))
		} catch (e: Exception) {
			(uploader.configProvider as DocvLogger).logError(e, UpdateErrorMessage(e))
			// Queues the same update payload on the uploader again after the error is logged.
			uploader.enqueuePayload(update)
		}
	}
}
