/*
 * Draws the camera capture screen: a viewfinder area filling 60% of the height, with a cutout
 * chosen by capture type, above a bottom sheet. The sheet's title, body and error icon come from
 * the view model's current capture status. The preview stream state is observed from the view
 * model and passed into the sheet content, together with the analyzer and camera provider.
 * getPreviewWidth gives the screen width less a size_24 margin on each side.
 */
package ixvilix.camera

import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ixvilix.docv.sdk.R
import ixvilix.capture.FrameAnalyzer
import ixvilix.capture2.AutoCaptureViewModel
import ixvilix.components.ErrorType
import ixvilix.flow.ResultState
import ixvilix.state.CaptureStatus
import ixvilix.shared.CaptureUiType
import unnamed.ViewFinderCutoutForDocument
import unnamed.ViewFinderCutoutForSelfie

@Composable
public fun ShowCameraOverlay(
    captureUiType: CaptureUiType,
    viewModel: AutoCaptureViewModel,
    analyzer: FrameAnalyzer,
    cameraProvider: ProcessCameraProvider,
) {
    // Starts as IDLE until the LiveData emits, so the overlay can render before the camera reports
    // any stream state.
    val state = viewModel.previewState.observeAsState(PreviewView.StreamState.IDLE)

    Box(
        modifier = Modifier
            .fillMaxSize()
    ) {
        Box(
            modifier = Modifier
                .fillMaxHeight(0.6f)
                .fillMaxWidth()
                .testTag("Camera viewfinder"),
            contentAlignment = Alignment.Center
        ) {

            // Selfie capture gets its own cutout and state overlay. Every other type gets the
            // document cutout, with its state overlay confined to a centred box.
            if (captureUiType == CaptureUiType.SELFIE) {
                ViewFinderCutoutForSelfie()
                selfieCutOutOverlayStates(
                    viewModel = viewModel,
                    captureUiType = captureUiType
                )
            } else {
                // Document viewFinderCutout
                ViewFinderCutoutForDocument(captureUiType)
                // The box's width-to-height ratio is the reciprocal of
                // captureUiType.aspectRatio(), so a value of 0.5 gives a box twice as wide as
                // tall, inset by size_12 on each side.
                Box(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(
                            start = dimensionResource(R.dimen.size_12),
                            end = dimensionResource(R.dimen.size_12)
                        )
                        .aspectRatio(1f / captureUiType.aspectRatio())
                        .fillMaxWidth()
                        .testTag("Camera viewfinder cutout")
                ) {
                    DocumentCutOutOverlayStates(
                        viewModel = viewModel,
                        captureUiType = captureUiType,
                    )
                }
            }
        }

        // The title resource is always resolved. The body falls back to an empty string when the
        // status has no detail resource for this capture type.
        val title = stringResource(
            id = viewModel.captureStatus.value.titleRes(captureUiType),
        )
        val body =
            if (viewModel.captureStatus.value.detailRes(captureUiType) != null) {
                stringResource(id = viewModel.captureStatus.value.detailRes(captureUiType)!!)
            } else {
                ""
            }
        // The content lambda builds a CameraOverlayStateLambda and invokes the result straight
        // away. The error icon shows only while the status is ERROR.
        bottomSheetCard(
            title,
            body,
            content = { CameraOverlayStateLambda(viewModel, analyzer, cameraProvider, state)() },
            showErrorIcon = viewModel.captureStatus.value == CaptureStatus.ERROR
        )
        if (viewModel.isCameraReady.value == true) {
            ResultState.errorVisibility.value = ErrorType.SENDING
            ResultState.errorDialogState.value = true
        }
    }
}

// Screen width minus the horizontal margins on both sides.
@Composable
internal fun getPreviewWidth() =
    LocalConfiguration.current.screenWidthDp.dp - dimensionResource(R.dimen.size_24) * 2
