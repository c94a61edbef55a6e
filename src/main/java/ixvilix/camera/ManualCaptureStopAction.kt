/*
 * Switches the view model to manual capture: it marks the model cleared, stops the animation and
 * sets the capture status to MANUAL_CAPTURE.
 */
package ixvilix.camera

import ixvilix.capture2.AutoCaptureViewModel
import ixvilix.state.AnimationState
import ixvilix.state.CaptureStatus

class ManualCaptureStopAction(
    private val viewModel: AutoCaptureViewModel
): () -> Unit {
    override fun invoke() {
        viewModel.isCleared = true
        viewModel.animationState.value = AnimationState.STOPPED
        viewModel.captureStatus.value = CaptureStatus.MANUAL_CAPTURE
    }
}
