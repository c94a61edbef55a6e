/*
 * Builds a Material Scaffold for country selection from the held ScaffoldState, NavController and
 * CountrySelectScreen. On each composition it creates a new CountrySelectionInnerContent for the
 * top bar and a new CountrySelectionContent for the body, and passes the Scaffold's inner padding
 * to the body.
 */
package ixvilix.screens

import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import ixvilix.capture2.CountrySelectScreen

class CountrySelectionScaffold(
    val scaffoldState: ScaffoldState,
    val navController: NavController,
    val viewModel: CountrySelectScreen,
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        Scaffold(
            scaffoldState = scaffoldState,
            topBar = { CountrySelectionInnerContent(navController)() },
            content = { CountrySelectionContent(navController, viewModel)(it) }
        )
    }
}
