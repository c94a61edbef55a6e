/*
 * Picks the bottom-sheet content from the view model's capture status. Captured, submission and
 * error statuses each get their own sheet, manual capture gets the take-photo sheet, and any other
 * status draws nothing.
 */
package ixvilix.camera

import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import ixvilix.capture.FrameAnalyzer
import ixvilix.capture2.AutoCaptureViewModel
import ixvilix.state.CaptureStatus

internal class CameraOverlayStateLambda(val viewModel: AutoCaptureViewModel, val previewModel: FrameAnalyzer, val cameraProvider: ProcessCameraProvider, val streamState: State<PreviewView.StreamState>) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (viewModel.captureStatus.value) {
            CaptureStatus.CAPTURED -> CapturedBottomSheetContent(viewModel)
            CaptureStatus.SUBMISSION -> SubmissionBottomSheetContent(viewModel)
            CaptureStatus.ERROR -> TakePhotoMyselfBottomSheetContent(viewModel)
            CaptureStatus.MANUAL_CAPTURE -> {
                val streamStateOption = streamState.value
                // Reading streamState.value during composition subscribes to it. In manual capture
                // mode nothing is drawn until the preview reports STREAMING, and the take-photo
                // sheet appears on recomposition once it does.
                if (streamStateOption == PreviewView.StreamState.STREAMING) {
                    TakePhotoBottomSheetContent(previewModel, cameraProvider)
                }
            }

            else -> Unit
        }
    }
}
