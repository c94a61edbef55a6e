/*
 * Builds the jurisdiction selection screen as a Scaffold. CountrySelectionInnerContent fills the
 * top bar, and a list selection bound to the given view model fills the body.
 */
package ixvilix.screens

import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import ixvilix.capture2.JurisdictionSelect as JurisdictionSelectionViewModel
import ixvilix.components.ListSelectionView

@Composable
fun JurisdictionSelectionScaffold(
    scaffoldState: ScaffoldState,
    navController: NavController,
    jurisdictionSelectionViewModel: JurisdictionSelectionViewModel
) {
    // The trailing () invokes the value that CountrySelectionInnerContent(navController) returns,
    // inside the top-bar slot.
    Scaffold(scaffoldState = scaffoldState, topBar = {
        CountrySelectionInnerContent(navController)()
    }) {
        ListSelectionView.showListSelection(navController, jurisdictionSelectionViewModel)
    }
}
