/*
 * Scaffold for the government id selection screen. GovernmentIdSelectionLambda builds the top bar
 * from the NavController alone. GovernmentIdPaddingLambda builds the content from the
 * NavController, the view model and the padding that the Scaffold supplies.
 */
package ixvilix.screens

import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import ixvilix.capture2.DocumentTypeSelectViewModel

/**
 * Content for the GovernmentIdSelectionScreen
 */
class GovernmentIdSelectionContent(
    private val scaffoldState: ScaffoldState,
    private val navController: NavController,
    private val viewModel: DocumentTypeSelectViewModel
) {

    @Composable
    operator fun invoke() {
        Scaffold(
            scaffoldState = scaffoldState,
            topBar = {
                GovernmentIdSelectionLambda(navController).invoke()
            },
            content = { paddingValues ->
                GovernmentIdPaddingLambda(navController, viewModel).invoke(paddingValues)
            }
        )
    }
}
