/*
 * Composable wrapper that shows the government id selection screen, which is Content imported
 * under an alias, for the given NavController.
 */
package ixvilix.screens

import ixvilix.screens.Content as GovernmentIdSelectionScreen
import androidx.compose.runtime.Composable
import androidx.navigation.NavController

class GovernmentIdScreenLambda(
    private val navController: NavController,
    private val i: Int
) {

    @Composable
    operator fun invoke() {
        GovernmentIdSelectionScreen(navController = navController)
    }
}
