package ixvilix.capture2

import com.ixvilix.docv.core.response.errors.external.IxvilixError
import kotlinx.coroutines.launch
import kotlinx.coroutines.MainScope
import ixvilix.flow.ResultState
import ixvilix.components.ErrorType
import ixvilix.shared.CaptureResult

/**
 * Handles a recognition error for the selfie model by either timing out auto capture or showing
 * the retry dialog.
 */
internal class ErrorCallback(val model: SelfieCaptureModel) : (IxvilixError) -> Unit {
    override fun invoke(ixvilixError: IxvilixError) {
        val viewModelBase = model

        // Handle the error based on whether automatic capture is enabled
        if (model.errorDialogShown) {
            // Runs the timeout handling on the main dispatcher through a new MainScope each call.
            MainScope().launch { model.onTimerExpired() }
        } else {
            viewModelBase.isCameraReady.value = false
            ResultState.errorVisibility.value = ErrorType.TRY_AGAIN
            ResultState.errorDialogState.value = true
            // Set so the next error takes the timeout path instead of showing the dialog
            // again.
            model.errorDialogShown = true
        }

        // Update error state in the ViewModel
        model.captureCount.value = ixvilixError.code
        model.feedbackMessage.value = ixvilixError.message.toString()
        model.resultState.value = CaptureResult.ERROR
    }

}
