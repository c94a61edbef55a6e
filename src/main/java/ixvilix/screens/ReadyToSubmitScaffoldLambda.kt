/*
 * Wraps the ready-to-submit page in a Material Scaffold driven by the caller's scaffold state, so
 * whoever holds that state controls the scaffold.
 */
package ixvilix.screens

import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import ixvilix.capture2.VerificationScreen

internal class ReadyToSubmitScaffoldLambda(
    private val scaffoldState: ScaffoldState,
    private val viewState: VerificationScreen,
    private val navController: NavController,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Each recomposition builds a new ReadyToSubmitPageContent and invokes it straight away
        // with the scaffold's inner padding.
        Scaffold(
            scaffoldState = scaffoldState,
            content = { ReadyToSubmitPageContent(
                navController,
                viewState
            )(it) }
        )
    }
}
