/*
 * Submits the session only when the network is available: it shows loading with the SENDING
 * message and runs the submission on a Default-dispatcher coroutine. Without network it only
 * raises the error dialog with the INTERNET message, leaving loading unchanged and sending
 * nothing.
 */
package ixvilix.capture2

import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ixvilix.api.DeviceCheck
import ixvilix.components.ErrorType
import ixvilix.flow.ResultState

internal class SubmitCaptureAction(
    private val navController: NavController,
    private val screen: VerificationScreen
) : () -> Unit {

    override fun invoke() {
        if (DeviceCheck.isNetworkAvailable) {
            ResultState.loading.value = true
            ResultState.errorVisibility.value = ErrorType.SENDING

            CoroutineScope(Dispatchers.Default).launch {
                SessionSubmitLambda(navController, screen).submit()
            }
        }
        else {
            ResultState.errorDialogState.value = true
            ResultState.errorVisibility.value = ErrorType.INTERNET
        }
    }
}
