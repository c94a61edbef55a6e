/*
 * Turns a successful step response into a Step that takes its id and status from the response and
 * its type from the payload. It appends the step to the reporter's list and makes it the current
 * step. It then logs a warning for every other step still in STARTED status.
 */
package ixvilix.callback

import com.ixvilix.docv.core.ui.Step
import ixvilix.api.StepResponse
import ixvilix.api.StepStatus
import ixvilix.config.DocvLogger
import ixvilix.config.StepStateMessage
import ixvilix.session2.TelemetryReporter

class StepAddAction(private val store: StepUploader, private val event: StepStartPayload) {
	suspend operator fun invoke(value: StepResponse) {
		val step = Step(value.stepId, event.type, value.status)

		val repo = store.stepRepository as TelemetryReporter
		// The step is added before the scan below, so the filter on id leaves out both the new
		// step and any earlier step that shares its id.
		repo.steps.add(step)
		repo.currentStep = step
		val logger = repo.batch

		// Warn about every other step that is still marked as started
		repo.steps
			.filterNot { it.id == step.id }
			.filter { it.status == StepStatus.STARTED }
			.forEach {
				(logger.configLazy.value as DocvLogger).logWarning(StepStateMessage(it))
			}
	}
}
