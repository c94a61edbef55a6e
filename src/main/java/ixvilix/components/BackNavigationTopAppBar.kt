/*
 * Draws a full-width top bar with a tappable back arrow and label on its left side. A tap runs
 * BackNavigationHandler, so the current step's telemetry is reported as canceled before the
 * navigation stack pops. The bar has no title or trailing actions; the background defaults to
 * transparent, so the screen behind shows through unless the caller passes a color.
 */
package ixvilix.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.navigation.NavController

import com.ixvilix.docv.sdk.R

import ixvilix.theme.AppColors
import ixvilix.theme.AppTypography

/**
 * Top app bar with back navigation
 */
@Composable
fun BackNavigationTopAppBar(navController: NavController, backgroundColor: Color = Color.Transparent) {

    // A new handler is made on each recomposition; it holds only the controller, so no state is
    // lost by recreating it.
    val action = BackNavigationHandler(navController)

    // The outer row spans the full width and paints the optional background color.
    Row(
        modifier = Modifier
            .background(color = backgroundColor)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Only this inner row is clickable, so the touch target covers the arrow, the label and
        // their size_16 padding, not the whole bar.
        Row(
            modifier = Modifier
                .clickable { action() }
                .padding(
                    horizontal = dimensionResource(id = R.dimen.size_16),
                    vertical = dimensionResource(id = R.dimen.size_16)
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            Icon(
                painter = painterResource(id = R.drawable.ic_back_arrow),
                contentDescription = "Back"
            )

            // The label sits size_8 to the right of the arrow and uses the localized back string.
            TextItem(
                modifier = Modifier
                    .padding(
                        start = dimensionResource(id = R.dimen.size_8)
                    ),
                text = stringResource(id = R.string.BACK_BUTTON),
                textStyle = AppTypography.typography.body1,
                color = AppColors.textColor,
                textAlign = TextAlign.Start,
            )
        }
    }
}
