/*
 * Lays out a selection screen that fills the available space and hosts ListSelectionContent,
 * passing it the view model, the nav controller and a flag saying whether the screen was reached
 * by navigating back. That flag is read from the current back stack entry's saved state. A
 * separate helper draws the screen's heading followed by a fixed gap.
 */
package ixvilix.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.navigation.NavController
import com.ixvilix.docv.sdk.R
import ixvilix.capture2.CountrySelectBase
import ixvilix.theme.AppColors
import ixvilix.theme.AppTypography

object ListSelectionView {
    @Composable
    fun showListSelection(
        navController: NavController,
        viewModel: CountrySelectBase
    ) {
        // Requires a current back stack entry; if there is none the non-null assertion throws.
        val backStackEntry = navController.currentBackStackEntry!!
        // A missing key is treated as forward navigation, so the flag is false unless an earlier
        // step stored true.
        val isBackNavigation =
            backStackEntry.savedStateHandle.get<Boolean>("isBackNavigation") ?: false

        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .fillMaxHeight()
                .padding(bottom = dimensionResource(id = R.dimen.default_bottom_padding))
        ) {

            // Only one reference is needed because the layout holds a single column.
            val (
                mainColumn,
            ) = createRefs()
            // Linking all four edges to the parent centers the column inside the padded area.
            Column(
                modifier = Modifier.constrainAs(mainColumn) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                },
            ) {
                ListSelectionContent(viewModel, isBackNavigation, navController)
            }

        }
    }

    /**
     * Meant to head the list, with a start-aligned title spanning the full width.
     */
    @Composable
    fun showListSelectionTitle(text: String) {
        TextItem(
            text = text,
            textStyle = AppTypography.typography.h3,
            color = AppColors.textPrimary,
            textAlign = TextAlign.Start,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .testTag("Country selection title")
        )
        // Fixed gap that separates the title from whatever the caller places beneath it.
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.size_32)))
    }
}
