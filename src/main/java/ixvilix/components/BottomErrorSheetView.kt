/*
 * Draws an error or status panel over the lower part of the screen, choosing its spinner, texts
 * and retry button from the current value of ResultState.errorVisibility. A remembered retry flag
 * is handed to the retry button's action, and whenever that flag is true the panel swaps its error
 * texts for a single retry-in-progress title. The panel recomposes whenever either the shared
 * error value or the local retry flag changes, so it always reflects their latest combination.
 */
package ixvilix.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.navigation.NavController
import com.ixvilix.docv.sdk.R
import ixvilix.animation.render
import ixvilix.api.StepType
import ixvilix.flow.ResultState
import ixvilix.theme.AppColors
import ixvilix.theme.AppTypography

object BottomErrorSheetView {

    @Composable
    fun showBottomErrorSheet(navController: NavController, step: StepType) {
        // Remembered so the flag survives recompositions of this sheet, but it starts again as
        // false each time the sheet enters composition anew.
        val isRetryInProgress = remember { mutableStateOf(false) }

        // The sheet takes 40% of the height its parent allows, for example 320 of 800 available
        // pixels.
        Box(
            modifier = Modifier.fillMaxWidth()
                .fillMaxHeight(0.4f)
        ) {
            // Filling the full height of the box is what gives the weighted spacer further down
            // room to grow, so the button sits at the bottom.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .testTag("Bottom Sheet")
                    .padding(
                        start = dimensionResource(id = R.dimen.size_24),
                        end = dimensionResource(id = R.dimen.size_24),
                        top = dimensionResource(id = R.dimen.size_43),
                        bottom = dimensionResource(id = R.dimen.default_bottom_padding)
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The spinner appears both while sending and during a retry, so in those two cases
                // it sits above whichever title follows.
                if (ResultState.errorVisibility.value == ErrorType.SENDING || isRetryInProgress.value) {
                    render(
                        modifier = Modifier
                            .height(dimensionResource(id = R.dimen.size_28))
                            .width(dimensionResource(id = R.dimen.size_28))
                            .testTag("Bottom Sheet loading icon"),
                        resId = R.raw.loading_spinner,
                        looping = true,
                        onComplete = {})
                    Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.size_16)))
                }
                // During a retry only the retry title is shown, hiding the subtitle and the retry
                // button so the action cannot be started twice from this sheet.
                if (isRetryInProgress.value) {
                    TextItem(
                        text = stringResource(R.string.RETRY_IN_PROGRESS),
                        textStyle = AppTypography.typography.h3,
                        color = AppColors.textPrimary,
                        textAlign = TextAlign.Center,
                        modifier = Modifier.testTag("Bottom Error Sheet Title")
                    )
                } else {
                    // The three generic error states share one title, while connection and sending
                    // states each get their own.
                    TextItem(
                        text = stringResource(
                            when (ResultState.errorVisibility.value) {
                                ErrorType.TRY_AGAIN, ErrorType.MAX_TRIES_REACHED, ErrorType.FATAL -> R.string.ERROR_GENERIC_TITLE
                                ErrorType.INTERNET -> R.string.ERROR_CONNECTION_TITLE
                                ErrorType.SENDING -> R.string.READY_TO_SUBMIT_LOADING_TITLE
                            }
                        ),
                        textStyle = AppTypography.typography.h3,
                        color = AppColors.textPrimary,
                        textAlign = TextAlign.Center,
                        modifier = Modifier.testTag("Bottom Error Sheet Title")
                    )

                    // Picks the subtitle with the same grouping as the title, so a title and its
                    // subtitle always come from the same error state.
                    TextItem(
                        modifier = Modifier.padding(top = dimensionResource(id = R.dimen.size_8))
                            .testTag("Bottom sheet sub-title"),
                        text = stringResource(
                            when (ResultState.errorVisibility.value) {
                                ErrorType.TRY_AGAIN, ErrorType.MAX_TRIES_REACHED, ErrorType.FATAL -> R.string.ERROR_GENERIC_MESSAGE
                                ErrorType.INTERNET -> R.string.ERROR_CONNECTION_SUB_TEXT
                                ErrorType.SENDING -> R.string.DESKTOP_DO_NOT_CLOSE_WINDOW
                            }
                        ),
                        textStyle = AppTypography.typography.body1,
                        color = AppColors.textSecondary,
                        textAlign = TextAlign.Center,
                    )

                    // A retry is offered only for connection errors and plain try-again errors;
                    // MAX_TRIES_REACHED, FATAL and SENDING show text without a button.
                    if (ResultState.errorVisibility.value == ErrorType.INTERNET || ResultState.errorVisibility.value == ErrorType.TRY_AGAIN) {
                        // Takes all leftover height in the column, pushing the button down to the
                        // bottom padding.
                        Spacer(modifier = Modifier.weight(1f))
                        // The action receives the retry flag, so anything it writes to that flag
                        // switches this sheet into the retry layout on the next recomposition.
                        RoundedButton(
                            CheckInternetAction(
                                navController,
                                isRetryInProgress
                            ),
                            step,
                            R.string.RETRY_BUTTON,
                            AppColors.buttonBackground,
                            AppColors.buttonContent,
                            Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .testTag("Bottom Sheet retry button")
                        )
                    }
                }
            }
        }
    }
}
