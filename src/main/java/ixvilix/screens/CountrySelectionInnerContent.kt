/*
 * A composable function object that draws only BackNavigationTopAppBar, bound to the navController
 * given at construction.
 */
package ixvilix.screens

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import ixvilix.components.BackNavigationTopAppBar

internal class CountrySelectionInnerContent(private val navController: NavController) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        BackNavigationTopAppBar(navController)
    }
}
