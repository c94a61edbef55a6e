/*
 * Wraps BackIdCaptureScreen in a composable function object that keeps its NavController, so it
 * can be invoked without arguments.
 */
package ixvilix.screens

import androidx.compose.runtime.Composable
import androidx.navigation.NavController

/**
 * Restart lambda that re-invokes [BackIdCaptureScreen].
 */
internal class BackIdCaptureScreenLambda(
    private val navController: NavController
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        BackIdCaptureScreen(navController)
    }
}
