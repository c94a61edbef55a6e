/*
 * Handles an error reported for a verification screen. The first error stops loading and shows the
 * try-again dialog, then sets autoCaptureFailed, so any later error navigates to error_screen
 * instead. Either way, the error code, the message and the ERROR result are copied into the
 * screen's state, which the done route reads.
 */
package ixvilix.capture2

import androidx.navigation.NavController
import com.ixvilix.docv.core.response.errors.external.IxvilixError
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import ixvilix.components.ErrorType
import ixvilix.flow.ResultState
import ixvilix.shared.CaptureResult

internal class ErrorHandler(
    private val navController: NavController,
    private val screen: VerificationScreen
) : (IxvilixError) -> Unit {

    override fun invoke(error: IxvilixError) {
        ResultState.errorDialogState.value = false
        if (screen.autoCaptureFailed) {
            // Navigation is launched on the main dispatcher.
            MainScope()
                .launch {
                    navController.navigate("error_screen")
                }
        } else {
            screen.isLoading.value = false
            ResultState.errorVisibility.value = ErrorType.TRY_AGAIN
            ResultState.errorDialogState.value = true
        }
        screen.autoCaptureFailed = true
        screen.pageTitle.value = error.code
        screen.inputText.value = error.message.toString()
        screen.resultState.value = CaptureResult.ERROR
    }
}
