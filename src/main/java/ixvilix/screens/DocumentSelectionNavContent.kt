/*
 * Supplies the back-navigation top app bar as a parameterless composable lambda, bound to the
 * NavController given at construction.
 */
package ixvilix.screens

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import ixvilix.components.BackNavigationTopAppBar

internal class DocumentSelectionNavContent(
    private val nav: NavController
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        BackNavigationTopAppBar(nav)
    }
}
