/*
 * Stores the analyzer, capture UI type, view model and navigation controller. Invoking the
 * instance from a composable passes them by position to fullScreenCamera, so their order must
 * match that function's parameters.
 */
package ixvilix.camera

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import ixvilix.capture.FrameAnalyzer
import ixvilix.capture2.AutoCaptureViewModel
import ixvilix.shared.CaptureUiType

internal class NavigationComposable(
    private val analyzer: FrameAnalyzer, private val captureUiType: CaptureUiType,
    private val viewModel: AutoCaptureViewModel,
    private val navController: NavController
) {

    @Composable
    operator fun invoke() = fullScreenCamera(
        analyzer,
        captureUiType,
        viewModel,
        navController
    )
}
