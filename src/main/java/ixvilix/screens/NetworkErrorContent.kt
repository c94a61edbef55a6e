/*
 * Draws the network error screen inside a caller's ConstraintLayout: a centered column with an
 * error image, title and subtitle, above a bottom-anchored dismiss button. Both areas use refs
 * created from the passed scope. The main column's bottom is tied to the button's top, so the
 * content centers in the space left above the button. The button's click handler and its step both
 * come from the session state, so that state must be a CaptureScreenViewModel.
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.ixvilix.docv.sdk.R
import ixvilix.capture2.CaptureScreenViewModel
import ixvilix.capture2.ThemedSessionState
import ixvilix.components.RoundedButton
import ixvilix.components.TextItem
import ixvilix.theme.AppColors
import ixvilix.theme.AppTypography

/**
 * The content is placed in the caller's ConstraintLayout scope. imageWidth sets only the error
 * image's width.
 */
@Composable
fun NetworkErrorContent(
    constraintSet: ConstraintLayoutScope,
    onApply: () -> Unit,
    imageWidth: Dp,
    state: ThemedSessionState,
    activity: Activity
) {
    with(constraintSet) {
        // Both refs come from the passed scope, so they resolve against the same ConstraintLayout
        // as the caller's other content.
        val (mainLayout, bottomButton) = createRefs()
        //Main Layout, constrained relative to the bottom button
        val centralConstraint = remember(bottomButton) {
            { scope: ConstrainScope ->
                scope.top.linkTo(scope.parent.top)
                // Tying the bottom to the button's top keeps the text block from overlapping the
                // button. The constraint lambda is remembered per bottomButton ref, so it is
                // rebuilt only if that ref changes.
                scope.bottom.linkTo(bottomButton.top)
            }
        }
        // fillMaxSize within the space between the parent top and the button, with Center
        // arrangement, vertically centers the image, title and subtitle there.
        Column(
            modifier = Modifier
                .constrainAs(
                    mainLayout,
                    centralConstraint
                )
                .fillMaxSize(), verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally // Center horizontally
        ) {
            //Image
            Image(
                painter = painterResource(id = R.drawable.ic_error_screen_image),
                contentDescription = "",
                modifier = Modifier
                    .width(imageWidth)
                    .testTag("Error screen Image"),
            )
            // The gap between image and title comes from the size_16 dimension resource; the gap
            // between title and subtitle comes from size_8.
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.size_16)))
            //Title
            TextItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .testTag("Error screen Title Text"),
                text = stringResource(id = R.string.ERROR_NETWORK_SCREEN_TITLE),
                textStyle = AppTypography.h3,
                color = AppColors.title,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.size_8)))
            //Subtitle
            TextItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .testTag("Error screen Subtitle Text"),
                text = stringResource(id = R.string.DESKTOP_SUBMITTING_DELAY_MESSAGE),
                textStyle = AppTypography.body1,
                color = AppColors.subtitle,
                textAlign = TextAlign.Center
            )
        }
        //Bottom Button
        Column(
            modifier = Modifier
                .wrapContentSize()
                .constrainAs(bottomButton, ParentBottomStartConstraint),
        ) {
            // state must be a CaptureScreenViewModel or the cast for step throws. The click
            // handler is built from the same state and the activity.
            RoundedButton(
                onClick = ErrorReportLambda(state, activity),
                step = (state as CaptureScreenViewModel).screenType,
                resId = R.string.DISMISS_BUTTON,
                modifier = Modifier.testTag("Error screen Button"),
            )
        }
    }
}
