/*
 * Sends the selfie model's navigation callback to the error screen.
 */
package ixvilix.capture2

internal class ErrorScreenCoroutine(private val viewModel: SelfieCaptureModel) {

    suspend fun start() {
        viewModel.navigateCallback("error_screen")
    }
}
