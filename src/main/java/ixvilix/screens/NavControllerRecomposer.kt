package ixvilix.screens

import androidx.compose.runtime.Composable
import androidx.navigation.NavController

/** Restarts [FrontIdCaptureScreen] on recomposition. */
class NavControllerRecomposer(
    private val navController: NavController,
) {
    /** Renders [FrontIdCaptureScreen] using the supplied nav controller. */
    @Composable
    operator fun invoke() {
        // Forwards only navController, so FrontIdCaptureScreen gets no other input from here.
        FrontIdCaptureScreen(navHostController = navController)
    }
}
