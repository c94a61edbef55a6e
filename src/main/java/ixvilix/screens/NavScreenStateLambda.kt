/*
 * Captures a NavController so that formsView can be invoked later as argument-free composable
 * content.
 */
package ixvilix.screens

import androidx.compose.runtime.Composable
import androidx.navigation.NavController

/**
 * Restart lambda that re-invokes [formsView].
 */
internal class NavScreenStateLambda(
    private val navController: NavController
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        formsView(navController)
    }
}
