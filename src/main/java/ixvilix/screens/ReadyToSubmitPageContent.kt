/*
 * Composable function object for a padded content slot that shows ReadyToSubmitView with the held
 * VerificationScreen as its view model and the held NavController; it takes PaddingValues so it
 * fits a (PaddingValues) -> Unit slot.
 */
package ixvilix.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import ixvilix.capture2.VerificationScreen

class ReadyToSubmitPageContent(
    val navController: NavController,
    val viewModel: VerificationScreen,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override operator fun invoke(paddingValues: PaddingValues) {
        ReadyToSubmitView(
            readyToSubmitViewModel = viewModel,
            navController = navController
        )
    }
}
