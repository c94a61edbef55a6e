/*
 * Draws a bottom sheet over the lower 40% of the available area. It is built from nested layers: a
 * full-size outer box, a surface-colored strip at the bottom, and inside that a white panel with
 * rounded top corners holding a centered column. The column stacks an optional title row, an
 * optional description, the caller's content slot and optional bottom text, always in that order.
 * A null string simply leaves its element out, so the content slot is the only caller-supplied
 * piece that is always emitted. Each element carries a test tag so UI tests can find it.
 */
package ixvilix.camera

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.ixvilix.docv.sdk.R
import ixvilix.components.TextItem
import ixvilix.theme.AppColors
import ixvilix.theme.AppTypography

/**
 * Creates the UI for Ixvilix bottom sheet.
 *
 * @param title represents the bottom sheet title
 * @param description represents the description on the bottom sheet
 * @param content represents the component that will be displayed in the bottom sheet
 * @param bottomText represents the Text that will be presented at the bottom of the bottom sheet
 * @param showErrorIcon represents the flag for showing error icon next to the title.
 */
@Composable
internal fun bottomSheetCard(
    title: String? = null,
    description: String? = null,
    content: @Composable () -> Unit,
    bottomText: String? = null,
    showErrorIcon: Boolean = false
) {
    // The full-size outer box supplies the BoxScope that align(BottomCenter) needs. The 0.4f
    // height fraction is taken from this box's maximum height, so an 800dp-tall area gives a 320dp
    // sheet.
    Box(modifier = Modifier.fillMaxSize()) {

        //for creating the container in the bottom 40% of the screen
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.4f)
                .align(Alignment.BottomCenter)
                .background(AppColors.surface)
        ) {

            //for bottom sheet container
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clip(
                        RoundedCornerShape(
                            topStart = dimensionResource(R.dimen.size_24),
                            topEnd = dimensionResource(R.dimen.size_24)
                        )
                    )
                    .background(Color.White)
            ) {
                // The test tag comes before the padding, so the tagged bounds cover the whole
                // sheet including the padding. The sides get 24 and the top gets 32, and no bottom
                // padding is applied, so the last child can reach the sheet's lower edge.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .testTag("Bottom Sheet")
                        .padding(
                            start = dimensionResource(id = R.dimen.size_24),
                            top = dimensionResource(id = R.dimen.size_32),
                            end = dimensionResource(id = R.dimen.size_24),
                        ),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Top
                ) {
                    // Row containing error icon, if enabled, and title.
                    title?.let {
                        // The row only wraps its children, and the column's CenterHorizontally
                        // places the whole icon-and-title group in the middle of the sheet.
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                        ) {
                            // The icon sits inside the title's let block, so showErrorIcon has no
                            // effect when title is null. The image aligns itself to
                            // CenterVertically, which overrides the row's Top alignment for the
                            // icon only.
                            if (showErrorIcon) {
                                Image(
                                    painter = painterResource(id = R.drawable.ic_error),
                                    contentDescription = "Title Error Icon",
                                    modifier = Modifier.wrapContentSize().padding(
                                        end = dimensionResource(id = R.dimen.size_8)
                                    ).align(alignment = Alignment.CenterVertically)
                                )
                            }

                            // Inside the let block, title is smart-cast to a non-null String, so
                            // toString() yields the title text unchanged.
                            TextItem(
                                modifier = Modifier.testTag("Bottom Sheet Title"),
                                text = title.toString(),
                                textStyle = AppTypography.typography.h3,
                                color = AppColors.textPrimary,
                                textAlign = TextAlign.Center
                            )
                        }
                    }

                    // Adding description in bottom sheet
                    description?.let {
                        // The 8 of padding above and below separates the description from the
                        // title row and from the caller's content.
                        TextItem(
                            modifier = Modifier.padding(
                                top = dimensionResource(id = R.dimen.size_8),
                                bottom = dimensionResource(id = R.dimen.size_8),
                            ).testTag("Bottom Sheet Description"),
                            text = description,
                            textStyle = AppTypography.typography.body1,
                            color = AppColors.textSecondary,
                            textAlign = TextAlign.Center
                        )
                    }

                    // The content is invoked even when every text parameter is null, so a sheet
                    // can consist of the content slot alone.
                    content()

                    // Adding text in bottom sheet
                    bottomText?.let {
                        // Only top padding is applied here, since this text is the last child and
                        // nothing follows it.
                        TextItem(
                            modifier = Modifier.padding(
                                top = dimensionResource(id = R.dimen.size_8)
                            ).testTag("Bottom Sheet Bottom Text"),
                            text = bottomText,
                            textStyle = AppTypography.typography.body2,
                            color = AppColors.textSecondary,
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }
        }
    }
}
