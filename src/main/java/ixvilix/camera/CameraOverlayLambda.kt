/*
 * Holds a capture UI type, view model, analyzer and camera provider as a composable function
 * object. Invoking it forwards them to ShowCameraOverlay, so the overlay can be passed wherever a
 * @Composable () -> Unit is expected.
 */
package ixvilix.camera

import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.runtime.Composable
import ixvilix.capture.FrameAnalyzer
import ixvilix.capture2.AutoCaptureViewModel
import ixvilix.shared.CaptureUiType

internal class CameraOverlayLambda(val captureUiType: CaptureUiType, val viewModel: AutoCaptureViewModel, val previewModel: FrameAnalyzer, val cameraProvider: ProcessCameraProvider) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ShowCameraOverlay(captureUiType = captureUiType, viewModel= viewModel, analyzer = previewModel, cameraProvider = cameraProvider)
    }
}
