/*
 * Handles a failed submission by updating the shared ResultState and the DocumentFrontViewModel.
 * During an active capture it navigates to the error screen. Otherwise it marks capture as in
 * progress, hides loading and the camera, and shows a try-again dialog.
 */
package ixvilix.capture2

import com.ixvilix.docv.core.response.errors.external.IxvilixError
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import ixvilix.components.ErrorType
import ixvilix.shared.CaptureResult
import ixvilix.flow.ResultState

internal class SubmitFailHandler(val model: DocumentFrontViewModel) : (IxvilixError) -> Unit {
    override fun invoke(error: IxvilixError) {
        ResultState.errorDialogState.value = false

        if (model.isCapturing) {
            MainScope().launch {
                model.navigateCallback("error_screen")
            }
        } else {
            model.isCapturing = true
            ResultState.loading.value = false
            model.isCameraReady.value = false
            ResultState.errorVisibility.value = ErrorType.TRY_AGAIN
            ResultState.errorDialogState.value =
                true
        }
        model.captureCountState.value =
            error.code //store the error code in capture count
        // A null message becomes the text "null" here.
        model.errorMessageState.value = error.message.toString()
        model.captureResultState.value = CaptureResult.ERROR
    }
}
