/*
 * Invoked as a callback, it runs CompleteFlowCoroutine for the session state in a new
 * default-dispatcher scope; when that job ends, normally, by failure or by cancellation,
 * FinishActivityAction gets the activity, the error result, 100 and a message.
 */
package ixvilix.screens

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ixvilix.capture2.CompleteFlowCoroutine
import ixvilix.capture2.FinishActivityAction
import ixvilix.capture2.ThemedSessionState
import ixvilix.shared.CaptureResult

internal class ErrorReportLambda(
    private val state: ThemedSessionState,
    private val activity: Activity
) : () -> Unit {
    override fun invoke() {
        CoroutineScope(Dispatchers.Default)
            .launch { CompleteFlowCoroutine(state)(this) }
            .invokeOnCompletion(FinishActivityAction(activity, CaptureResult.ERROR, 100, "Something not right"))
    }
}
