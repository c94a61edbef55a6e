/*
 * Lays out a full-height white sheet with rounded top corners. From top to bottom it shows a
 * centered title, a block chosen by the sheet type, a weighted gap, the caller's content slot, and
 * then a footer that the type also chooses. The type is matched by its enum ordinal in two
 * separate switches, and any ordinal either switch does not list falls to an empty else. Unfilled
 * slots default to the empty lambdas in DefaultBottomSheetSlots.
 */
package ixvilix.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ixvilix.docv.sdk.R
import ixvilix.theme.AppColors
import ixvilix.theme.AppTypography

/**
 * title and contentSlot are always drawn. actionSlot is used only for ordinal 0, and subTitle and
 * footerSlot only for ordinal 1, so passing them for another type has no visible effect.
 */
@Composable
fun BottomSheetCard(
    title: String,
    subTitle: String,
    bottomSheetTypes: BottomSheetType,
    contentSlot: @Composable () -> Unit = DefaultBottomSheetSlots.content,
    footerSlot: @Composable () -> Unit = DefaultBottomSheetSlots.footer,
    actionSlot: @Composable () -> Unit = DefaultBottomSheetSlots.action
) {

    // Only the top corners are rounded, and elevation 0 means no shadow. Filling the full height
    // is what gives the weighted Spacer below room to push the footer down.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(),
        shape = RoundedCornerShape(
            topStart = dimensionResource(id = R.dimen.size_24),
            topEnd = dimensionResource(id = R.dimen.size_24)
        ),
        backgroundColor = Color.White,
        elevation = 0.dp
    ) {
        // There is no top padding here because the title adds its own 40 of top padding. The sides
        // get 24 and the bottom gets 32.
        Column(
            modifier = Modifier.padding(
                start = dimensionResource(id = R.dimen.size_24),
                end = dimensionResource(id = R.dimen.size_24),
                bottom = dimensionResource(id = R.dimen.size_32)
            ),
            verticalArrangement = Arrangement.Top
        ) {
            // Title
            TextItem(
                modifier = Modifier
                    .padding(top = dimensionResource(id = R.dimen.size_40))
                    .align(Alignment.CenterHorizontally)
                    .testTag("Bottom sheet title"),
                text = title,
                textStyle = AppTypography.typography.h3,
                color = AppColors.title,
                textAlign = TextAlign.Center
            )

            // Content under the title depends on the sheet type
            when (bottomSheetTypes.ordinal) {
                // PERMISSION_DENIED has ordinal 0, so it gets actionSlot directly under the title.
                // Because the match is on ordinal, reordering BottomSheetType changes which layout
                // each constant receives.
                0 -> actionSlot()

                // Ordinal 1 shows the subtitle with 8 of space above it and 8 below.
                1 -> {
                    Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.size_8)))
                    TextItem(
                        modifier = Modifier
                            .testTag("Bottom sheet sub-title")
                            .align(Alignment.CenterHorizontally)
                            .padding(bottom = dimensionResource(id = R.dimen.size_8)),
                        text = subTitle,
                        textStyle = AppTypography.typography.body1,
                        color = AppColors.body,
                        textAlign = TextAlign.Center
                    )
                }

                else -> {}
            }

            //Spacer
            Spacer(modifier = Modifier.weight(1f))

            // Footer
            contentSlot()

            // The weighted Spacer above takes all height left over in the column, so contentSlot
            // and this footer sit at the bottom of the sheet.
            when (bottomSheetTypes.ordinal) {
                // Ordinal 0 ends with the camera access string at full width and centered. Its
                // footerSlot is never invoked.
                0 -> {
                    TextItem(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .align(Alignment.CenterHorizontally)
                            .testTag("Bottom sheet camera permission text"),
                        text = stringResource(R.string.CAMERA_ACCESS_REQUIRED),
                        textStyle = AppTypography.typography.body2,
                        color = AppColors.body,
                        textAlign = TextAlign.Center
                    )
                }

                // Only ordinal 1 places footerSlot last, after contentSlot.
                1 -> {
                    footerSlot()
                }

                else -> {}
            }

        }
    }
}

/** Which sheet [BottomSheetCard] lays out; the camera permission sheet is the first. */
enum class BottomSheetType {
    /**
     * This is the only constant, with ordinal 0, so it selects actionSlot under the title and the
     * camera access text at the bottom.
     */
    PERMISSION_DENIED
}

/** The slots a [BottomSheetCard] leaves empty unless its caller fills them. */
object DefaultBottomSheetSlots {
    /**
     * Each default is a single empty composable held by the object and shared by every call, so an
     * unfilled slot emits nothing.
     */
    val content: @Composable () -> Unit = {}
    val footer: @Composable () -> Unit = {}
    val action: @Composable () -> Unit = {}
}
