package ixvilix.capture2

class ErrorScreenCoroutine(private val viewModel: SelfieCaptureModel) {

    /**
     * Navigates at once, with no delay.
     */
    suspend fun start() {
        viewModel.navigateTo("error_screen")
    }
}
