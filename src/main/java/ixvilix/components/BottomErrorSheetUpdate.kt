/*
 * Holds a navigation controller and a step type so that invoking it from a composable shows the
 * bottom error sheet for that step.
 */
package ixvilix.components

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import ixvilix.api.StepType

class BottomErrorSheetUpdate(
    private val navController: NavController,
    private val stepType: StepType
) {
    @Composable
    operator fun invoke() {
        BottomErrorSheetView.showBottomErrorSheet(navController, stepType)
    }
}
