/*
 * Four composables fill the bottom of a capture sheet with RoundedButton controls, one layout for
 * each capture state: take photo, captured (continue or retake), submission (submit or retake),
 * and take photo myself. Each one fills the sheet's height and pins its buttons to the bottom
 * centre, raised by the size_56 dimension. Click handlers are callable objects built from either
 * the view model or the scope, analyzer and camera provider. The three view-model layouts cast
 * their AutoCaptureViewModel to CaptureScreenViewModel to read screenType, so callers must pass an
 * object of both types.
 */
package ixvilix.camera

import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.ixvilix.docv.sdk.R
import ixvilix.api.StepType
import ixvilix.capture.DocumentBackListener
import ixvilix.capture.FrameAnalyzer
import ixvilix.capture.SelfieCaptureContract
import ixvilix.capture2.AutoCaptureViewModel
import ixvilix.capture2.CaptureScreenViewModel
import ixvilix.components.RoundedButton
import ixvilix.theme.AppColors
import ixvilix.theme.primaryButtonColor

/**
 * Shows the take photo button at the bottom of the sheet.
 */
@Composable
fun TakePhotoBottomSheetContent(
    analyzer: FrameAnalyzer,
    cameraProvider: ProcessCameraProvider
) {
    // This scope is bound to this composable's place in composition, so any coroutine the click
    // handler launches in it is cancelled when this content leaves composition.
    val scope = rememberCoroutineScope()
    // Filling the full height gives align(Alignment.BottomCenter) room to place the button at the
    // bottom edge of the sheet rather than at the top of a box that only wraps its content.
    Box(Modifier.fillMaxHeight()) {
        // DocumentBackListener is tested before SelfieCaptureContract, so an analyzer implementing
        // both is styled as DOCUMENT_BACK; any other analyzer falls back to DOCUMENT_FRONT.
        RoundedButton(
            onClick = LaunchCameraCoroutine(
                scope,
                analyzer = analyzer,
                cameraProvider = cameraProvider
            ),
            step = when(analyzer) {
                is DocumentBackListener -> StepType.DOCUMENT_BACK
                is SelfieCaptureContract -> StepType.SELFIE
                else -> StepType.DOCUMENT_FRONT
            },
            resId = R.string.TAKE_PHOTO_BUTTON,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .wrapContentHeight()
                .padding(bottom = dimensionResource(R.dimen.size_56))
                .testTag("Take photo button"),
            backgroundColor = primaryButtonColor()
        )
    }
}

/**
 * Shows the continue and retake buttons at the bottom of the sheet.
 */
@Composable
fun CapturedBottomSheetContent(viewModel: AutoCaptureViewModel) {
    Box(Modifier.fillMaxHeight()) {
        // The column stacks its buttons from the top in source order, so continue sits above
        // retake; the bottom padding lifts the whole group off the sheet edge.
        Column(
            Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = dimensionResource(R.dimen.size_56)),
            verticalArrangement = Arrangement.Top
        ) {
            // The cast throws ClassCastException unless the view model is also a
            // CaptureScreenViewModel; its screenType becomes the button's step. The 8.dp bottom
            // padding is the only gap between this button and the retake button below it.
            RoundedButton(// continue button
                onClick = OverlayCancelCallback(viewModel),
                step = (viewModel as CaptureScreenViewModel).screenType,
                resId = R.string.CONTINUE_BUTTON,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(bottom = 8.dp)
                    .testTag("Continue or Error button")
            )
            // Retake gets the secondary text and background colours plus a 1.dp outline whose
            // corners use the size_8 radius; its handler is StartAction on the same view model.
            RoundedButton(// retake photo button
                onClick = StartAction(viewModel),
                step = (viewModel as CaptureScreenViewModel).screenType,
                resId = R.string.RETAKE_BUTTON,
                textColor = AppColors.secondaryTextColor,
                backgroundColor = AppColors.secondaryBackgroundColor,
                modifier = Modifier
                    .border(
                        width = 1.dp,
                        color = AppColors.outlineColor,
                        shape = RoundedCornerShape(dimensionResource(R.dimen.size_8))
                    )
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .testTag("Retake image button")
            )
        }
    }
}

/**
 * Shows the submit and retake buttons at the bottom of the sheet.
 */
@Composable
fun SubmissionBottomSheetContent(viewModel: AutoCaptureViewModel) {
    // Same layout as the captured state, with submit and retake in place of continue and retake.
    Box(Modifier.fillMaxHeight()) {
        Column(
            Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = dimensionResource(R.dimen.size_56)),
            verticalArrangement = Arrangement.Top
        ) {
            // StopAction wraps the same view model that the retake handler below receives.
            RoundedButton(
                onClick = StopAction(viewModel),
                step = (viewModel as CaptureScreenViewModel).screenType,
                resId = R.string.SUBMIT_BUTTON,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(bottom = 8.dp)
                    .testTag("Submit button")
            )
            // Unlike the captured state, retake here uses ResumeAction, and its test tag "Retake
            // photo button" differs from "Retake image button", so UI tests must use the tag for
            // the state they check.
            RoundedButton(// retake photo button
                onClick = ResumeAction(viewModel),
                step = (viewModel as CaptureScreenViewModel).screenType,
                resId = R.string.RETAKE_BUTTON,
                textColor = AppColors.secondaryTextColor,
                backgroundColor = AppColors.secondaryBackgroundColor,
                modifier = Modifier
                    .border(
                        width = 1.dp,
                        color = AppColors.outlineColor,
                        shape = RoundedCornerShape(dimensionResource(R.dimen.size_8))
                    )
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .testTag("Retake photo button")
            )
        }
    }
}

/**
 * Shows the take photo myself button at the bottom of the sheet.
 */
@Composable
fun TakePhotoMyselfBottomSheetContent(viewModel: AutoCaptureViewModel) {
    // The outer box carries its own "Button" test tag, so tests can find the container apart from
    // the button inside it.
    Box(Modifier
        .fillMaxHeight()
        .testTag("Button")
    ) {
        Column(
            Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = dimensionResource(R.dimen.size_56)),
            verticalArrangement = Arrangement.Top
        ) {
            // Text and border both use primaryButtonColor on the secondary background, with a
            // size_2 border instead of the 1.dp outline on the retake buttons; the click goes to
            // ManualCaptureStopAction.
            RoundedButton(
                onClick = ManualCaptureStopAction(viewModel),
                step = (viewModel as CaptureScreenViewModel).screenType,
                resId = R.string.TAKE_PHOTO_MYSELF,
                textColor = primaryButtonColor(),
                backgroundColor = AppColors.secondaryBackgroundColor,
                modifier = Modifier
                    .border(
                        width = dimensionResource(R.dimen.size_2),
                        color = primaryButtonColor(),
                        shape = RoundedCornerShape(dimensionResource(R.dimen.size_8))
                    )
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .testTag("Take photo myself button")
            )
        }
    }
}
