/*
 * Composable for a bottom sheet's ColumnScope that shows BottomErrorSheetView's error sheet for a
 * DocumentTypeSelectViewModel. The sheet reads screenType through a cast to
 * CaptureScreenViewModel, so the held view model must also be one, or composition throws
 * ClassCastException.
 */
package ixvilix.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import ixvilix.capture2.CaptureScreenViewModel
import ixvilix.capture2.DocumentTypeSelectViewModel
import ixvilix.components.BottomErrorSheetView

class GovernmentIdSheetContent(
    val navController: NavController,
    val viewModel: DocumentTypeSelectViewModel,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override operator fun invoke(sheetScope: ColumnScope) {
        BottomErrorSheetView.showBottomErrorSheet(
            navController,
            (viewModel as CaptureScreenViewModel).screenType
        )
    }
}
