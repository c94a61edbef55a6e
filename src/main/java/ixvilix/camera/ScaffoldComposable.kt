/*
 * Composes the camera screen inside a Scaffold bound to the given state. It obtains the process
 * camera provider, renders cameraCapture with it, and then emits ShowCameraOverlay with the same
 * analyzer and provider.
 */
package ixvilix.camera

import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import ixvilix.capture.FrameAnalyzer
import ixvilix.capture2.AutoCaptureViewModel
import ixvilix.shared.CaptureUiType

internal class ScaffoldComposable(
    private val scaffoldState: ScaffoldState,
    private val analyzer: FrameAnalyzer,
    private val captureUiType: CaptureUiType,
    private val viewModel: AutoCaptureViewModel
) {
    @Composable
    operator fun invoke() = Scaffold(
        scaffoldState = scaffoldState
    ) {
        val context = LocalContext.current
        // remember keeps one provider future across recompositions instead of requesting a new one
        // each time.
        val cameraProviderFuture = remember { ProcessCameraProvider.getInstance(context) }
        // get() blocks until the future completes. Because it is keyed on the future, it runs
        // again only if the future changes.
        val cameraProvider = remember(cameraProviderFuture) { cameraProviderFuture.get() }
        cameraCapture(
            analyzer = analyzer,
            captureUiType = captureUiType,
            viewModel = viewModel,
            cameraProviderFuture = cameraProviderFuture,
            cameraProvider = cameraProvider
        )
        ShowCameraOverlay(captureUiType, viewModel, analyzer, cameraProvider)
    }
}
