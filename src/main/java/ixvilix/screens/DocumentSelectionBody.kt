/*
 * Adapts mainView into a composable lambda taking PaddingValues, so it fits a body slot, and calls
 * it with the stored NavController.
 */
package ixvilix.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.navigation.NavController

internal class DocumentSelectionBody(
    private val nav: NavController
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(padding: PaddingValues) {
        mainView(nav)
    }
}
