/*
 * Composes the bottom error sheet within a column scope, using the navigation controller and the
 * view model's screen type.
 */
package ixvilix.camera

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import ixvilix.capture2.AutoCaptureViewModel
import ixvilix.capture2.CaptureScreenViewModel
import ixvilix.components.BottomErrorSheetView

internal class SheetLayoutComposable(
    private val navController: NavController,
    private val viewModel: AutoCaptureViewModel
) {
    /**
     * The cast throws ClassCastException unless the view model is a CaptureScreenViewModel.
     */
    @Composable
    operator fun ColumnScope.invoke() = BottomErrorSheetView.showBottomErrorSheet(
        navController,
        (viewModel as CaptureScreenViewModel).screenType
    )
}
