/*
 * Composable wrapper that renders BiometricScreenView for the given NavController, with nothing
 * added around it.
 */
package ixvilix.screens

import androidx.compose.runtime.Composable
import androidx.navigation.NavController

class ScreenRestartLambda(
    private val navController: NavController,
    private val i: Int
) {

    @Composable
    operator fun invoke() {
        BiometricScreenView(navController = navController)
    }

}
