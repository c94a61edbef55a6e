/*
 * Acts as a retry callback whose behaviour depends on whether an internet error is already shown.
 * In both branches it resolves the step uploader and registers a failure handler. If the internet
 * error is showing, it hides the error dialog once the network is available. Otherwise it raises
 * the caller's flag, and on failure it navigates to the error screen and lowers the flag.
 */
package ixvilix.components

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import ixvilix.api.DeviceCheck
import ixvilix.callback.CallbackMarker
import ixvilix.cache.Injection
import ixvilix.flow.ResultState
import ixvilix.callback.StepUploader

class CheckInternetAction(
    private val navController: NavController,
    private val state: MutableState<Boolean>
): () -> Unit {
    override fun invoke() {
        if (ResultState.errorVisibility.value == ErrorType.INTERNET) {
            // When an internet error is already shown, a failure triggers nothing further. The
            // dialog is dismissed only once the network is back.
            val callback = Injection.resolve(CallbackMarker::class) as StepUploader
            callback.onFailure {
            }
            if (DeviceCheck.isNetworkAvailable) {
                ResultState.errorDialogState.value = false
            }
        } else {
            // Raised before the handler is registered; only the failure path below sets it back to
            // false.
            state.value = true
            val callback = Injection.resolve(CallbackMarker::class) as StepUploader
            callback.onFailure {
                // A new MainScope runs navigation and the flag reset on the main dispatcher,
                // whichever thread calls the failure handler.
                MainScope().launch {
                    navController.navigate("error_screen")
                    state.value = false
                }
            }
        }
    }
}
