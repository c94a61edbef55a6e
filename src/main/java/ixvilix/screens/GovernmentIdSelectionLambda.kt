/*
 * Zero-argument composable slot that draws a back-navigation top app bar bound to the given
 * navigation controller, holding no state of its own.
 */
package ixvilix.screens

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import ixvilix.components.BackNavigationTopAppBar

internal class GovernmentIdSelectionLambda(
    private val navController: NavController,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        BackNavigationTopAppBar(
            navController = navController,
        )
    }
}
