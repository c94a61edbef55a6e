package ixvilix.camera

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import ixvilix.capture2.AutoCaptureViewModel
import ixvilix.shared.CaptureUiType

/**
 * Creates the UI for cutout view
 *
 * @param captureUiType represents the UI type for capture
 * @param viewModel is the capture lifecycle viewModel needed to detect changes in state
 */
@Composable
fun selfieCutOutOverlayStates(
    viewModel: AutoCaptureViewModel,
    captureUiType: CaptureUiType
) {

    // This box fills all available space and carries the test tag used to find the selfie cutout.
    // The overlay content is drawn inside it.
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxHeight()
            .fillMaxWidth()
            .testTag("Camera viewfinder cutout selfie")
    ) {
        with(SelfieCutOutOverlayContent(viewModel, captureUiType)) { Content() }
    }
}
