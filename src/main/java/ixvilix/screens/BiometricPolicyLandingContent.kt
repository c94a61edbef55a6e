/*
 * A composable function object that puts the biometric policy inner content inside a Scaffold.
 */
package ixvilix.screens

import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.navigation.NavController

internal class BiometricPolicyLandingContent(
    private val scaffoldState: ScaffoldState,
    private val navController: NavController
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The Scaffold hands its content padding to the inner content, which is rebuilt on each
        // invocation.
        Scaffold(
            scaffoldState = scaffoldState,
            content = { BiometricPolicyInnerContent(navController)(it) }
        )
    }

}
