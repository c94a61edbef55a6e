/*
 * Composable function object for a padded content slot that shows ListSelectionView's list
 * selection with the held NavController and CountrySelectScreen; its PaddingValues parameter makes
 * it fit the Scaffold content slot shape.
 */
package ixvilix.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import ixvilix.capture2.CountrySelectScreen
import ixvilix.components.ListSelectionView

class CountrySelectionContent(
    val navController: NavController,
    val viewModel: CountrySelectScreen,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override operator fun invoke(paddingValues: PaddingValues) {
        ListSelectionView.showListSelection(navController, viewModel)
    }
}
