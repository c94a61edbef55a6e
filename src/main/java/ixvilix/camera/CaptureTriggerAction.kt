/*
 * A no-argument callback that resets the view model's capture flow through onFlowReset.
 */
package ixvilix.camera

import ixvilix.capture2.AutoCaptureViewModel

class CaptureTriggerAction(
    private val viewModel: AutoCaptureViewModel
): () -> Unit{
    override fun invoke() {
       viewModel.onFlowReset()
    }

}
