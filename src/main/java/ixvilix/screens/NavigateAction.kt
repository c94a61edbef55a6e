/*
 * Function object that sends the held controller to whatever route it is given.
 */
package ixvilix.screens

import androidx.navigation.NavController

internal class NavigateAction(private val navController: NavController) : (String) -> Unit {
    override fun invoke(route: String) {
        navController.navigate(route)
    }
}
