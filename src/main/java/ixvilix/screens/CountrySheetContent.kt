/*
 * A sheet-content builder that shows the shared bottom error sheet for the view model's screen
 * type and ignores the ColumnScope it is called with.
 */
package ixvilix.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import ixvilix.capture2.CaptureScreenViewModel
import ixvilix.capture2.CountrySelectScreen
import ixvilix.components.BottomErrorSheetView

internal class CountrySheetContent(
    private val navController: NavController,
    private val viewModel: CountrySelectScreen
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // The cast throws ClassCastException unless the CountrySelectScreen is a
        // CaptureScreenViewModel.
        BottomErrorSheetView.showBottomErrorSheet(
            navController,
            (viewModel as CaptureScreenViewModel).screenType
        )
    }

}
