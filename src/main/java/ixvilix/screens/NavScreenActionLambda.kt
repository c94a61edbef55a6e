/*
 * Captures a NavController so that mainView can be invoked later as argument-free composable
 * content.
 */
package ixvilix.screens

import androidx.compose.runtime.Composable
import androidx.navigation.NavController

/**
 * Restart lambda that re-invokes [mainView].
 */
internal class NavScreenActionLambda(
    private val navController: NavController
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        mainView(navController)
    }
}
