/*
 * Lays out the completion screen inside a ConstraintLayout scope supplied by the caller. It stacks
 * a header with an optional logo and title, a centred illustration, an instruction text and a
 * continue button. The title and instruction strings switch between selfie-only and documentation
 * variants by resolving the verification flow from Injection. The button passes the screen state,
 * activity, capture result, request code and side name to ResetAndSubmitAction. Because the class
 * is a plain composable lambda, invoke must run while that constraint scope is the active layout.
 */
package ixvilix.screens

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.ixvilix.docv.core.internal.structure.IVerificationFlow
import com.ixvilix.docv.sdk.R
import ixvilix.cache.Injection
import ixvilix.shared.CaptureResult
import ixvilix.components.CustomLogo
import ixvilix.components.RoundedButton
import ixvilix.components.TextItem
import ixvilix.session2.VerificationFlowImpl
import ixvilix.theme.AppColors
import ixvilix.theme.AppTypography
import ixvilix.capture2.CaptureScreenViewModel
import ixvilix.capture2.ThemedSessionState

/**
 * imageResId may be null, meaning no logo, and contentWidth is a raw Float that invoke reads as
 * dp.
 */
internal class DoneScreenContent(
    private val scope: ConstraintLayoutScope,
    private val onDone: () -> Unit,
    private val imageResId: Int?,
    private val screenState: ThemedSessionState,
    private val contentWidth: Float,
    private val activity: Activity,
    private val captureCallback: CaptureResult?,
    private val requestCode: Int,
    private val canonicalSide: String?,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Four references are created on each composition, and the blocks link to one another's
        // edges. The preview is tied to both the header and the button row, so all four must stay
        // in this one scope.
        val (headerBlock, preview, lowerContent, buttonRow) = scope.createRefs()
        with(scope) {
            Column(
                modifier = Modifier
                    .padding(
                        top = dimensionResource(R.dimen.size_24),
                        bottom = dimensionResource(R.dimen.size_16),
                    )
                    .constrainAs(headerBlock) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // logo
                imageResId?.let {
                    // When imageResId is null the let block is skipped and the elvis draws a
                    // 32-unit spacer instead, so a gap still sits above the title.
                    CustomLogo(
                        modifier = Modifier
                            .fillMaxWidth(),
                        resourceId = imageResId
                    )
                } ?: Spacer(modifier = Modifier.height(dimensionResource(R.dimen.size_32)))

                // The resolve-and-cast runs during composition and throws ClassCastException if
                // the registered IVerificationFlow is not a VerificationFlowImpl. The same lookup
                // is repeated for the instruction text further down.
                TextItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(top = dimensionResource(R.dimen.size_24))
                        .testTag("Done screen title text"),
                    text = stringResource(
                        if ((Injection.resolve<IVerificationFlow>() as VerificationFlowImpl).isSelfieOnly()) R.string.SELFIE_SUBMITTED else R.string.DOCUMENTATION_SUBMITTED
                    ),
                    textStyle = AppTypography.h3,
                    color = AppColors.textPrimary,
                    textAlign = TextAlign.Center,
                )
                // Adds a small gap under the title, inside the header's bottom padding.
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.size_8)))
            }

            // Image spot
            Column(
                modifier = Modifier
                    .constrainAs(preview) {
                        // Stretching the column between the header's bottom and the button row's
                        // top lets the centred arrangement place the image midway in that space.
                        top.linkTo(headerBlock.bottom)
                        bottom.linkTo(buttonRow.top)
                    }
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Width is contentWidth * 2 / 3 in dp. For example, a contentWidth of 360 gives
                // 720.dp / 3 = 240.dp.
                Image(
                    painter = painterResource(
                        id = R.drawable.done_screen_image,
                    ),
                    contentDescription = "",
                    modifier = Modifier
                        // two thirds of the available width
                        .width((contentWidth * 2).dp / 3)
                        .testTag("Done screen image"),
                )
            }

            // Instructions spot
            Column(
                modifier = Modifier
                    .constrainAs(lowerContent) {
                        // Only the top edge is constrained, so horizontally the column rests at
                        // the parent's start. The 72-unit spacer below then pushes the text down
                        // from the preview's bottom.
                        top.linkTo(preview.bottom)
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // instruction text, centered
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.size_72)))
                // Centred by both the column alignment and the text alignment. The string resolves
                // through the same flow lookup as the title.
                TextItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .align(Alignment.CenterHorizontally)
                        .testTag("Done screen instruction text"),
                    text = stringResource(if ((Injection.resolve<IVerificationFlow>() as VerificationFlowImpl).isSelfieOnly()) R.string.DONE_SCREEN_SELFIE_ONLY_INSTRUCTION else R.string.DONE_SCREEN_INSTRUCTION),
                    textStyle = AppTypography.body1,
                    color = AppColors.textSecondary,
                    textAlign = TextAlign.Center,
                )
            }

            // continue button
            Column(
                modifier = Modifier
                    .wrapContentSize()
                    .constrainAs(buttonRow, ParentBottomStartConstraint),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A null captureCallback is sent as CaptureResult.ERROR and a null canonicalSide
                // as an empty message. The cast of screenState throws for any ThemedSessionState
                // that is not a CaptureScreenViewModel.
                RoundedButton(
                    onClick = ResetAndSubmitAction(
                        state = screenState,
                        activity = activity,
                        responseType = captureCallback ?: CaptureResult.ERROR,
                        changedFlags = requestCode,
                        responseMessage = canonicalSide.orEmpty(),
                    ),
                    step = (screenState as CaptureScreenViewModel).screenType,
                    resId = R.string.CONTINUE_BUTTON,
                    modifier = Modifier
                        .testTag("Done button")
                        .padding(bottom = dimensionResource(R.dimen.size_24)),
                )
            }
        }
    }
}
