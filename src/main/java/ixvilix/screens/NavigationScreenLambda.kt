/*
 * Composable wrapper that renders ReadyToSubmitScreen with the given NavController and draws
 * nothing else.
 */
package ixvilix.screens

import androidx.compose.runtime.Composable
import androidx.navigation.NavController

class NavigationScreenLambda(
    private val navController: NavController,
    private val changed: Int
) {

    @Composable
    operator fun invoke() {
        ReadyToSubmitScreen(navController = navController)
    }
}
