/*
 * Builds the back-of-ID capture destination: it gets a DocumentBackViewModel from the current
 * ViewModelStoreOwner, points its navigateCallback at the NavController, starts the screen once,
 * and passes the same model to fullScreenCamera as both view model and analyzer.
 */
package ixvilix.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import ixvilix.camera.fullScreenCamera
import ixvilix.capture2.DocumentBackViewModel
import ixvilix.shared.CaptureUiType

/**
 * Back-of-ID capture screen.
 */
@Composable
fun BackIdCaptureScreen(navHostController: NavController) {
    // Scope the ViewModel to the current ViewModelStoreOwner
    val viewModelStoreOwner = LocalViewModelStoreOwner.current
        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")

    // The same owner hands back the same instance on each recomposition, so capture state survives
    // recomposition.
    val backIdCaptureModel = viewModel<DocumentBackViewModel>(
        viewModelStoreOwner = viewModelStoreOwner
    ).apply {
        // Because apply runs on every recomposition, the callback is reassigned each time with the
        // current NavController.
        navigateCallback = NavigateAction(navHostController)
    }
    // Runs once when the destination is first shown.
    LaunchedEffect(Unit) {
        backIdCaptureModel.startScreen {}
    }
    // Shared capture UI composable
    fullScreenCamera(
        viewModel = backIdCaptureModel,
        captureUiType = CaptureUiType.DOCUMENT_BACK,
        analyzer = backIdCaptureModel,
        navController = navHostController
    )
}
