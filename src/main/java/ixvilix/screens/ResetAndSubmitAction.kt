/*
 * A callback that disables the three flow holders and resets the shared error state: the dialog is
 * off, the error is hidden, and the error kind is set back to INTERNET. It then runs
 * CompleteFlowCoroutine in a new scope on the Default dispatcher.
 */
package ixvilix.screens

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ixvilix.capture2.CompleteFlowCoroutine
import ixvilix.capture2.FinishActivityAction
import ixvilix.capture2.ThemedSessionState
import ixvilix.components.ErrorType
import ixvilix.flow.DefaultFlowHolder
import ixvilix.flow.ResultState
import ixvilix.flow.SharedFlowHolder
import ixvilix.flow.StateFlowHolder
import ixvilix.shared.CaptureResult

class ResetAndSubmitAction(
    val state: ThemedSessionState,
    val activity: Activity,
    val responseType: CaptureResult,
    val changedFlags: Int,
    val responseMessage: String,
) : () -> Unit {
    override fun invoke() {
        StateFlowHolder.INSTANCE.enabled = false
        DefaultFlowHolder.INSTANCE.enabled = false
        SharedFlowHolder.INSTANCE.enabled = false
        ResultState.errorDialogState.value = false
        ResultState.errorVisibility.value = ErrorType.INTERNET
        ResultState.showError.value = false
        // FinishActivityAction is the job's completion handler, so it runs once the coroutine
        // ends, whether it ends normally, by failure or by cancellation.
        CoroutineScope(Dispatchers.Default).launch {
            CompleteFlowCoroutine(state)(this)
        }.invokeOnCompletion(
            FinishActivityAction(
                activity,
                responseType,
                changedFlags,
                responseMessage
            )
        )
    }
}
