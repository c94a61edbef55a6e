/*
 * Composable for a bottom sheet's ColumnScope that shows BottomErrorSheetView's error sheet for a
 * VerificationScreen. It reads screenType through a cast to CaptureScreenViewModel, so a held
 * object of any other type throws ClassCastException during composition.
 */
package ixvilix.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import ixvilix.capture2.CaptureScreenViewModel
import ixvilix.capture2.VerificationScreen
import ixvilix.components.BottomErrorSheetView

class ReadyToSubmitSheetContent(
    val navController: NavController,
    val viewModel: VerificationScreen,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override operator fun invoke(sheetScope: ColumnScope) {
        BottomErrorSheetView.showBottomErrorSheet(
            navController,
            (viewModel as CaptureScreenViewModel).screenType
        )
    }
}
