/*
 * Hides the error dialog, then navigates to traceId?count?message/RESULT, built from the model's
 * current capture states.
 */
package ixvilix.capture2

import ixvilix.flow.ResultState

internal class StatusReportCoroutine(private val model: DocumentFrontViewModel) {
    operator fun invoke() {
        ResultState.errorDialogState.value = false
        model.navigateCallback(
            model.traceId + "?" + model.captureCountState.value + "?" + model.errorMessageState.value + "/" + model.captureResultState.value.name
        )
    }
}
