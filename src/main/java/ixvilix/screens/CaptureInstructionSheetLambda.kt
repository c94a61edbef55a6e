/*
 * Turns a document-instruction model into a column-scope composable slot that shows the bottom
 * error sheet for the model's screen type.
 */
package ixvilix.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import ixvilix.components.BottomErrorSheetView
import ixvilix.capture2.CaptureScreenViewModel
import ixvilix.capture2.DocumentInstructionModel

internal class CaptureInstructionSheetLambda(
    private val navController: NavController,
    private val screenState: DocumentInstructionModel
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // The column scope is ignored, and the cast throws ClassCastException for any model that
        // is not a CaptureScreenViewModel.
        BottomErrorSheetView.showBottomErrorSheet(
            navController = navController,
            step = (screenState as CaptureScreenViewModel).screenType
        )
    }
}
