/*
 * Holds a nav controller so that calling the object as a composable renders
 * CameraPermissionDeniedView with that controller.
 */
package ixvilix.screens

import androidx.compose.runtime.Composable
import androidx.navigation.NavController

/** Restarts [CameraPermissionDeniedView] on recomposition. */
class BiometricPolicyRecomposer(
    private val navController: NavController,
) {
    /** Renders [CameraPermissionDeniedView]. */
    @Composable
    operator fun invoke() {
        CameraPermissionDeniedView(
            navController = navController,
        )
    }
}
