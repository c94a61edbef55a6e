/*
 * A composable function object that shows BiometricPolicyLandingScreen for the navController it
 * was built with.
 */
package ixvilix.screens

import androidx.compose.runtime.Composable
import androidx.navigation.NavController

internal class ScreenRecomposer(
    private val navController: NavController,
    private val changedFlags: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        BiometricPolicyLandingScreen(navController)
    }
}
