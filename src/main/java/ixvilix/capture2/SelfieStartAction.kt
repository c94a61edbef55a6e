/*
 * Serves as the start action for the selfie upload poller. With a network it shows loading, marks
 * the camera ready and submits the session on Dispatchers.Default; without one it raises the
 * internet error dialog.
 */
package ixvilix.capture2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ixvilix.api.DeviceCheck
import ixvilix.components.ErrorType
import ixvilix.flow.ResultState

internal class SelfieStartAction(private val selfie: SelfieCaptureModel) : () -> Unit {
    override fun invoke() {
        when {
            DeviceCheck.isNetworkAvailable -> {
                ResultState.loading.value = true
                selfie.isCameraReady.value = true
                CoroutineScope(Dispatchers.Default).launch { selfie.submitSession() }
            }

            else -> {
                ResultState.errorDialogState.value = true
                ResultState.errorVisibility.value = ErrorType.INTERNET
            }
        }
    }
}
