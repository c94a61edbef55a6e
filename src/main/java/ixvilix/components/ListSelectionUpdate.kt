/*
 * Holds a navigation controller and a selection model so that invoking it from a composable shows
 * the list selection view with them.
 */
package ixvilix.components

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import ixvilix.capture2.CountrySelectBase

class ListSelectionUpdate(
    private val navController: NavController,
    private val countrySelect: CountrySelectBase
) {
    @Composable
    operator fun invoke() {
        ListSelectionView.showListSelection(navController, countrySelect)
    }
}
