/*
 * A no-argument callback that forwards to the view model's onCameraReady.
 */
package ixvilix.camera

import ixvilix.capture2.AutoCaptureViewModel

class ResetViewModelAction(
    private val viewModel: AutoCaptureViewModel
) :() -> Unit{
    override fun invoke() {
        viewModel.onCameraReady()
    }

}
