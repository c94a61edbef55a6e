/*
 * Draws the selfie viewfinder overlay: a centred circular border plus an optional animation drawn
 * over it, both sized by the layout's selfie aspect ratio. The view model supplies two values read
 * at composition time: the capture status picks the border colour, and the animation state picks
 * which animation resource plays. When some animations finish, their completion callbacks build an
 * action object around the same view model and invoke it.
 */
package ixvilix.camera

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import com.ixvilix.docv.sdk.R
import ixvilix.state.CaptureStatus
import ixvilix.state.SelfieAnimationState
import ixvilix.capture2.AutoCaptureViewModel
import ixvilix.animation.render
import ixvilix.shared.CaptureUiType
import ixvilix.theme.AppColors

/**
 * The layout type decides the cutout's aspect ratio and which error animation resource is used.
 */
class SelfieCutOutOverlayContent(
    private val state: AutoCaptureViewModel,
    private val layout: CaptureUiType,
) {

    @Composable
    fun BoxWithConstraintsScope.Content() {
        val paddingPercentage = 0.2f
        // Half the percentage goes on each side, so the total inset is 20% of the width. For
        // example, a maxWidth of 400dp gives 40dp start and 40dp end, leaving 320dp for the
        // circle.
        val sidePadding = (maxWidth * paddingPercentage / 2)
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth()
                .padding(start = sidePadding, end = sidePadding),
            contentAlignment = Alignment.Center
        ) {
            // Only CAPTURED gets the primary colour; every other status gets white. Both branches
            // share the size, shape and test tag, so tests find the border either way.
            if (state.captureStatus.value == CaptureStatus.CAPTURED) {
                Box(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .aspectRatio(layout.selfieAspectRatio())
                        .border(
                            BorderStroke(
                                dimensionResource(id = R.dimen.size_8),
                                color = AppColors.primary
                            ),
                            CircleShape
                        )
                        .testTag("Selfie view finder cutout border")
                )
            } else {
                Box(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .aspectRatio(layout.selfieAspectRatio())
                        .border(
                            BorderStroke(
                                dimensionResource(id = R.dimen.size_8),
                                color = Color.White
                            ),
                            CircleShape
                        )
                        .testTag("Selfie view finder cutout border")
                )
            }

            // The animation uses the same aspect ratio and centring as the border, so it lines up
            // with the circle. Any state not listed here draws no animation.
            when (state.animationState.value) {
                // Plays once, and on completion invokes ResetViewModelAction, built around the
                // view model.
                SelfieAnimationState.SELFIE_COUNTDOWN_ANIMATION -> render(
                    modifier =
                    Modifier
                        .aspectRatio(layout.selfieAspectRatio())
                        .align(Alignment.Center),
                    resId = R.raw.selfie_countdown_timer,
                    looping = false,
                    onComplete = { ResetViewModelAction(state)() },
                )

                // Loops with no completion action, so it keeps showing until animationState
                // changes.
                SelfieAnimationState.SELFIE_CAPTURING_ANIMATION -> render(
                    modifier =
                    Modifier
                        .aspectRatio(layout.selfieAspectRatio())
                        .align(Alignment.Center),
                    resId = R.raw.selfie_capturing_state,
                    looping = true,
                    onComplete = {},
                )

                // Plays once, and on completion invokes CaptureTriggerAction, built around the
                // view model.
                SelfieAnimationState.SELFIE_CAPTURED_SUCCESS_ANIMATION -> render(
                    modifier =
                    Modifier
                        .aspectRatio(layout.selfieAspectRatio())
                        .align(Alignment.Center)
                        .background(Color.Transparent),
                    resId = R.raw.selfie_captured_state,
                    looping = false,
                    onComplete = { CaptureTriggerAction(state)() },
                )

                // The error resource comes from the layout rather than a fixed raw file. On
                // completion it invokes ViewModelCallback.
                SelfieAnimationState.SELFIE_AUTO_FAILURE_ERROR_ANIMATION -> render(
                    modifier =
                    Modifier
                        .aspectRatio(layout.selfieAspectRatio())
                        .align(Alignment.Center),
                    resId = layout.errorAnimationRes(),
                    looping = false,
                    onComplete = { ViewModelCallback(state)() }
                )

                else -> {}
            }
        }
    }
}
