/*
 * Shows the camera-permission-denied view as the body of a Material Scaffold that runs on the
 * caller's scaffold state.
 */
package ixvilix.screens

import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.navigation.NavController

@Composable
fun CameraPermissionDeniedScaffold(
    scaffoldState: ScaffoldState,
    navController: NavController,
) {
    Scaffold(
        scaffoldState = scaffoldState,
    ) {
        CameraPermissionDeniedView(navController)
    }
}
