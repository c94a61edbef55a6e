/*
 * Builds the camera-permission-denied screen inside a BoxWithConstraints scope, with a banner
 * image in the top part and a BottomSheetCard in the bottom part. The banner, the card title, the
 * card subtitle and the DeniedMessageContent body each read viewModel.settingsUnlocked.value, so
 * all of them switch between the locked and unlocked variants together. The settings button sets
 * settingsDialogState before it asks the view model to open the settings page.
 * CameraPermissionDeniedLambda fills the card's action slot with only the view model.
 */
package ixvilix.screens

import ixvilix.theme.AppColors
import ixvilix.theme.AppTypography
import ixvilix.components.RoundedButton
import ixvilix.components.TextItem
import androidx.compose.ui.text.style.TextAlign
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.ixvilix.docv.sdk.R
import ixvilix.components.BottomSheetType
import ixvilix.components.BottomSheetCard
import ixvilix.capture2.CameraPermissionViewModel

/** Content of the permission denied screen. */
class CameraPermissionDeniedContent(
    private val viewModel: CameraPermissionViewModel,
    private val settingsDialogState: MutableState<Boolean>,
    private val context: Context,
) : @Composable (BoxWithConstraintsScope) -> Unit {
    /**
     * The with(scope) call lets align resolve against the box scope; the top area takes 60% of the
     * height and the bottom area takes 40%, so the two fill the height without overlapping.
     */
    @Composable
    override operator fun invoke(scope: BoxWithConstraintsScope) = with(scope) {
        // maximum allowed height to be occupied by image content
        Box(
            modifier =
                Modifier
                    .fillMaxHeight(fraction = 0.6f)
                    .fillMaxWidth()
                    .align(alignment = Alignment.TopCenter),
        ) {
            // The status bar's top inset, read as padding, is added to a fixed dimension so that
            // the image starts below the status bar area.
            val windowInsets = WindowInsets.statusBars.asPaddingValues()
            val topPadding = windowInsets.calculateTopPadding()
            // For example, a 24dp inset and a 40dp dimension give a spacer 64dp high.
            val statusBarHeight = dimensionResource(id = R.dimen.size_64) + topPadding
            Column(
                modifier = Modifier.align(alignment = Alignment.TopCenter),
                verticalArrangement = Arrangement.Top,
            ) {
                // The spacer takes up the computed height above the image, and its blue background
                // shows across that band.
                Spacer(
                    modifier =
                        Modifier
                            .height(statusBarHeight)
                            .background(color = Color.Blue),
                )
                // The image fills the space left under the spacer, and ContentScale.Fit scales it
                // to fit inside those bounds without cropping.
                Image(
                    painter =
                        painterResource(
                            id =
                                if (viewModel.settingsUnlocked.value) {
                                    // The unlocked drawable is used when settingsUnlocked is true,
                                    // and the locked drawable otherwise.
                                    R.drawable.ic_settings_unlocked
                                } else {
                                    R.drawable.ic_settings_locked
                                },
                        ),
                    contentDescription = "Instruction banner",
                    modifier =
                        Modifier
                            .testTag(tag = "Instruction banner")
                            .fillMaxSize(),
                    contentScale = ContentScale.Fit,
                )
            }
        }
        // bottom 40% of the screen
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .align(alignment = Alignment.BottomCenter)
                    .fillMaxHeight(0.4f),
            verticalArrangement = Arrangement.Top,
        ) {
            // Only DeniedMessageContent gets context and settingsDialogState; the cancel button gets
            // just the view model.
            BottomSheetCard(
                title =
                    stringResource(
                        if (viewModel.settingsUnlocked.value) {
                            // The title follows the same flag as the banner, so the image and the
                            // heading always describe the same state.
                            R.string.PERMISSION_ENABLE_SETTINGS_TITLE
                        } else {
                            R.string.PERMISSION_UNABLE_TO_CONTINUE_TITLE
                        },
                    ),
                subTitle =
                    stringResource(
                        if (viewModel.settingsUnlocked.value) {
                            // These are the same two instruction strings that DeniedMessageContent
                            // shows, so for a given state the subtitle and the body text are
                            // identical.
                            R.string.PERMISSION_ENABLE_SETTINGS_INSTRUCTION
                        } else {
                            R.string.PERMISSION_UNABLE_TO_CONTINUE_INSTRUCTION
                        },
                    ),
                bottomSheetTypes = BottomSheetType.PERMISSION_DENIED,
                contentSlot = {
                    DeniedMessageContent(context, settingsDialogState, viewModel)()
                },
                actionSlot = {
                    CameraPermissionDeniedLambda(viewModel)()
                },
            )
        }
    }
}

/**
 * The denied sheet's body: what to do, and the button that opens this app's settings page. The
 * prompt counts as handled from then on, so returning to the screen rechecks the permission.
 */
class DeniedMessageContent(
    private val context: Context,
    private val settingsDialogState: MutableState<Boolean>,
    private val viewModel: CameraPermissionViewModel,
) {
    @Composable
    operator fun invoke() {
        // The body text and the settings button are stacked in a full-width column.
        Column(modifier = Modifier.fillMaxWidth()) {
            // The body text picks its instruction string from settingsUnlocked at each
            // composition, so it changes as soon as the flag changes.
            TextItem(
                modifier = Modifier.fillMaxWidth().testTag("Bottom sheet body text"),
                text = stringResource(
                    if (viewModel.settingsUnlocked.value) R.string.PERMISSION_ENABLE_SETTINGS_INSTRUCTION
                    else R.string.PERMISSION_UNABLE_TO_CONTINUE_INSTRUCTION
                ),
                textStyle = AppTypography.body1,
                color = AppColors.body,
                textAlign = TextAlign.Center,
            )
            // The dialog flag is set before openSettings runs, so it is already true when the
            // settings page opens; the button's step comes from viewModel.screenType.
            RoundedButton(
                onClick = {
                    settingsDialogState.value = true
                    viewModel.openSettings(context)
                },
                step = viewModel.screenType,
                resId = R.string.OPEN_SETTINGS_BUTTON,
                modifier = Modifier.fillMaxWidth().testTag("Open settings button"),
            )
        }
    }
}
