/*
 * Wraps the camera capture UI as a callable object: its constructor holds the frame analyzer,
 * capture UI type, view model, and the camera provider with its future.
 */
package ixvilix.camera

import androidx.compose.runtime.Composable
import com.google.common.util.concurrent.ListenableFuture
import androidx.camera.lifecycle.ProcessCameraProvider
import ixvilix.capture.FrameAnalyzer
import ixvilix.capture2.AutoCaptureViewModel
import ixvilix.shared.CaptureUiType

internal class CameraComponentComposable(
    private val analyzer: FrameAnalyzer,
    private val captureUiType: CaptureUiType,
    private val viewModel: AutoCaptureViewModel,
    private val cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
    private val cameraProvider: ProcessCameraProvider
) {
    /**
     * Invoking the instance from a composable passes all five values unchanged to cameraCapture,
     * so it keeps no state of its own.
     */
    @Composable
    operator fun invoke() = cameraCapture(
        analyzer = analyzer,
        captureUiType = captureUiType,
        viewModel = viewModel,
        cameraProviderFuture = cameraProviderFuture,
        cameraProvider = cameraProvider
    )
}
