/*
 * Uses the same network gate as SelfieStartAction, but for DocumentFrontViewModel. Online, it
 * marks the camera ready, shows loading and runs SubmitSessionCoroutine on Dispatchers.Default;
 * offline, it also clears isCameraReady before showing the internet error.
 */
package ixvilix.capture2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ixvilix.api.DeviceCheck
import ixvilix.components.ErrorType
import ixvilix.flow.ResultState

internal class StartVerificationAction(private val model: DocumentFrontViewModel) : () -> Unit {
    override fun invoke() {
        when {
            DeviceCheck.isNetworkAvailable -> {
                model.isCameraReady.value = true
                ResultState.loading.value = true
                CoroutineScope(Dispatchers.Default).launch { SubmitSessionCoroutine(model)() }
            }
            else -> {
                model.isCameraReady.value = false
                ResultState.errorDialogState.value = true
                ResultState.errorVisibility.value = ErrorType.INTERNET
            }
        }
    }
}
