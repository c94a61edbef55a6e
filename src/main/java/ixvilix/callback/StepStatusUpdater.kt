/*
 * Success callback that sets the reporter's current step to the new status, or logs a
 * NoCurrentStepLog error when there is no current step.
 */
package ixvilix.callback

import ixvilix.config.DocvLogger
import ixvilix.session2.NoCurrentStepLog
import ixvilix.session2.TelemetryReporter

class StepStatusUpdater(
	private val store: StepUploader,
	private val update: StepUpdatePayload
) : (Unit) -> Unit {
	override fun invoke(it: Unit) {
		val repo = store.stepRepository as TelemetryReporter
		// The let block yields Unit and never null, so the elvis branch runs only when currentStep
		// is null.
		repo.currentStep?.let { it.status = update.status } ?: (repo.configProvider as DocvLogger).logError(null, NoCurrentStepLog)
	}
}
