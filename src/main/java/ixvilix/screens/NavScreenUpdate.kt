/*
 * Shows the ready-to-submit view, with the verification screen as its view model plus navigation.
 */
package ixvilix.screens

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import ixvilix.capture2.VerificationScreen

@Composable
fun NavScreenUpdate(viewModel: VerificationScreen, navController: NavController) {
    ReadyToSubmitView(readyToSubmitViewModel = viewModel, navController = navController)
}
