/*
 * A composable column-content lambda that passes its navigation controller and
 * StepType.DOCUMENT_SELECT to BottomErrorSheetView.showBottomErrorSheet each time it is invoked;
 * the ColumnScope argument is unused.
 */
package ixvilix.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import ixvilix.api.StepType
import ixvilix.components.BottomErrorSheetView

class DocumentSelectColumnContent(val navController: NavController) :
    @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        BottomErrorSheetView.showBottomErrorSheet(
            navController,
            StepType.DOCUMENT_SELECT
        )
    }
}
