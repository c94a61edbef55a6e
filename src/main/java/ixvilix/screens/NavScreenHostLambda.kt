/*
 * Wraps PassportCaptureScreen in a composable function object that keeps its NavController, so it
 * can run without arguments.
 */
package ixvilix.screens

import androidx.compose.runtime.Composable
import androidx.navigation.NavController

/**
 * Restart lambda that re-invokes [PassportCaptureScreen].
 */
internal class NavScreenHostLambda(
    private val navController: NavController
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        PassportCaptureScreen(navController)
    }
}
