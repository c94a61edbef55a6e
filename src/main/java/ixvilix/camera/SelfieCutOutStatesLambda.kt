/*
 * Holds a view model and capture UI type as a composable function object whose invocation draws
 * the selfie cutout overlay through selfieCutOutOverlayStates.
 */
package ixvilix.camera

import androidx.compose.runtime.Composable
import ixvilix.capture2.AutoCaptureViewModel
import ixvilix.shared.CaptureUiType

internal class SelfieCutOutStatesLambda(val viewModel: AutoCaptureViewModel, val captureUiType: CaptureUiType) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        selfieCutOutOverlayStates(viewModel = viewModel, captureUiType = captureUiType)
    }
}
