/*
 * Draws the document cutout overlay on the capture screen, choosing a static border or an
 * animation from the view model's capture status and animation state. DocumentCutOutOverlayStates
 * reads captureStatus and either draws OverlayBorder or writes AUTO_GUIDELINE_ANIMATION into
 * animationState, then always calls DocumentCutoutAnimationStates, which reads animationState and
 * renders the matching animation. Animation completions call back into the view model through
 * onAnimationFinished, RetryCaptureAction or DismissCaptureAction, so state moves from view model
 * to composable and back. Passport, visa and travel documents get passport artwork, and all other
 * types get ID artwork.
 */
package ixvilix.camera

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import com.ixvilix.docv.sdk.R
import ixvilix.animation.render
import ixvilix.capture2.AutoCaptureViewModel
import ixvilix.shared.CaptureUiType
import ixvilix.state.AnimationState
import ixvilix.state.CaptureStatus
import ixvilix.theme.AppColors

@Composable
fun DocumentCutOutOverlayStates(
    viewModel: AutoCaptureViewModel,
    captureUiType: CaptureUiType,
) {
    // Only DETECTING, CAPTURED, SUBMISSION and MANUAL_CAPTURE produce anything here; any other
    // status draws no border but still reaches the animation step below.
    when (viewModel.captureStatus.value) {
        CaptureStatus.DETECTING -> {
            when (captureUiType) {
                // While detecting, a document back gets a plain border instead of the guideline
                // animation.
                CaptureUiType.DOCUMENT_BACK -> {
                    OverlayBorder(
                        borderColor = AppColors.cutoutBorder
                    )
                }
                else -> {
                    // This branch draws nothing itself; setting the state lets
                    // DocumentCutoutAnimationStates, called below, render the guideline animation.
                    viewModel.animationState.value = AnimationState.AUTO_GUIDELINE_ANIMATION
                }
            }
        }

        CaptureStatus.CAPTURED, CaptureStatus.SUBMISSION -> {
            OverlayBorder(AppColors.capturedBorder)
        }

        // In manual capture the border shows once isCleared is set or for a back side; otherwise
        // the guideline animation is requested again.
        CaptureStatus.MANUAL_CAPTURE -> if (viewModel.isCleared || captureUiType == CaptureUiType.DOCUMENT_BACK) {
            OverlayBorder(AppColors.cutoutBorder)
        } else {
            viewModel.animationState.value = AnimationState.AUTO_GUIDELINE_ANIMATION
        }

        else -> {}
    }
    // This runs after every status branch, so one pass can emit both a border and an animation.
    DocumentCutoutAnimationStates(viewModel, captureUiType)
}

@Composable
fun DocumentCutoutAnimationStates(
    viewModel: AutoCaptureViewModel,
    captureUiType: CaptureUiType
) {
    when (viewModel.animationState.value) {
        // The flip animation ends by handing control to RetryCaptureAction, built with this view
        // model.
        AnimationState.ID_FLIP_ANIMATION -> {
            render(Modifier
                .padding(horizontal = dimensionResource(R.dimen.size_12))
                .fillMaxSize()
                .testTag("Lottie Card Flip"),
                R.raw.anim_id_flip,
                onComplete = RetryCaptureAction(viewModel)
            )
        }

        AnimationState.AUTO_CAPTURING_ANIMATION -> {
            // PASSPORT, VISA and TRAVEL_DOCUMENT share the passport artwork; any other type,
            // DOCUMENT_BACK for example, falls to the ID artwork.
            val animationToRender =
                if (listOf(CaptureUiType.PASSPORT, CaptureUiType.VISA, CaptureUiType.TRAVEL_DOCUMENT).contains(captureUiType)) {
                    R.raw.anim_passport_capturing_state
                } else {
                    R.raw.anim_id_capturing_state
                }
            render(Modifier
                .padding(horizontal = dimensionResource(R.dimen.size_4))
                .fillMaxSize()
                .testTag("Auto capture success animation"),
                animationToRender,
                onComplete = { viewModel.onAnimationFinished() })
        }

        // Unlike the other branches, the success animation finishes through DismissCaptureAction
        // rather than onAnimationFinished.
        AnimationState.AUTO_CAPTURED_SUCCESS_ANIMATION -> {
            val animationToRender =
                if (listOf(CaptureUiType.PASSPORT, CaptureUiType.VISA, CaptureUiType.TRAVEL_DOCUMENT).contains(captureUiType)) {
                    R.raw.anim_passport_captured_state
                } else {
                    R.raw.anim_id_captured_state
                }
            render(Modifier
                .padding(horizontal = dimensionResource(R.dimen.size_4))
                .fillMaxSize()
                .testTag("Auto capture success animation"),
                animationToRender,
                onComplete = DismissCaptureAction(viewModel))
        }

        // The error artwork comes from errorAnimationRes on the capture type, not from the
        // passport/ID split used elsewhere.
        AnimationState.AUTO_FAILURE_ERROR_ANIMATION -> {
            render(Modifier
                .padding(horizontal = dimensionResource(R.dimen.size_4))
                .fillMaxSize()
                .testTag("Doc auto capture error animation"),
                captureUiType.errorAnimationRes(),
                onComplete = {
                    viewModel.onAnimationFinished()
                })
        }

        AnimationState.AUTO_GUIDELINE_ANIMATION -> {
            val animationToRender =
                if (listOf(CaptureUiType.PASSPORT, CaptureUiType.VISA, CaptureUiType.TRAVEL_DOCUMENT).contains(captureUiType)) {
                    R.raw.anim_passport_guidelines
                } else {
                    R.raw.anim_id_guidelines
                }
            render(Modifier
                .padding(horizontal = dimensionResource(R.dimen.size_6))
                .fillMaxSize()
                .testTag(
                    "Auto guideline animation"
                ),
                animationToRender,
                onComplete = {
                    viewModel.onAnimationFinished()
                })
        }

        else -> {}
    }
}

/**
 * Padding is applied before border, so the rounded outline sits inside the inset and then fills
 * the remaining width and height; only the color differs between callers.
 */
@Composable
fun OverlayBorder(borderColor: Color) {
    Box(
        modifier = Modifier.padding(
            horizontal = dimensionResource(R.dimen.size_6),
            vertical = dimensionResource(R.dimen.size_4)
        ).border(
            border = BorderStroke(dimensionResource(R.dimen.size_5), borderColor),
            shape = RoundedCornerShape(dimensionResource(R.dimen.size_10))
        ).fillMaxWidth().fillMaxHeight().testTag("Overlay image border")
    )
}
