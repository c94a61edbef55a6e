package ixvilix.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import ixvilix.camera.fullScreenCamera
import ixvilix.capture2.SelfieCaptureModel
import ixvilix.shared.CaptureUiType

/**
 * Selfie capture screen shown with the full screen camera.
 */
@Composable
fun SelfieCaptureFullScreen(navHostController: NavController) {
    // Get the ViewModel from the current ViewModelStoreOwner
    val viewModelStoreOwner = LocalViewModelStoreOwner.current
        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    
    // Scoped to the given owner, so recomposition returns the same instance that fullScreenCamera
    // receives below.
    val selfieCaptureModel = viewModel<SelfieCaptureModel>(
        viewModelStoreOwner = viewModelStoreOwner
    ).apply {
        // Runs on every recomposition and installs a fresh callback bound to the current
        // navHostController.
        navigateCallback = NavigateAction(navHostController)
    }

    // Runs once when the destination is first shown.
    LaunchedEffect(Unit) {
        // Keyed on Unit, so this runs after the first composition only, not on recomposition.
        selfieCaptureModel.startScreen {}
    }

    // Shared capture UI composable
    fullScreenCamera(
        viewModel = selfieCaptureModel,
        captureUiType = CaptureUiType.SELFIE,
        analyzer = selfieCaptureModel,
        navController = navHostController
    )
}
