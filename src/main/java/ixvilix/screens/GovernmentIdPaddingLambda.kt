/*
 * Turns a navigation controller and a document-type selection view model into a padding-value
 * content slot that renders the list selection view.
 */
package ixvilix.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import ixvilix.components.ListSelectionView
import ixvilix.capture2.DocumentTypeSelectViewModel

internal class GovernmentIdPaddingLambda(
    private val navController: NavController,
    private val viewState: DocumentTypeSelectViewModel,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(
        paddingValues: PaddingValues
    ) {
        // The incoming padding values are not applied, so the list draws without any inset from
        // the host.
        ListSelectionView.showListSelection(
            navController = navController,
            viewModel = viewState,
        )
    }
}
