/*
 * Runs front-of-document capture on a full-screen camera, with one view model serving as both
 * image analyzer and screen state.
 */
package ixvilix.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import ixvilix.camera.fullScreenCamera
import ixvilix.capture2.DocumentFrontCaptureViewModel
import ixvilix.shared.CaptureUiType

@Composable
internal fun FrontIdCaptureScreen(navHostController: NavController){
    val frontIdCaptureViewModel = viewModel<DocumentFrontCaptureViewModel>()
    // Assigned again on every recomposition, so the callback uses the current navigation
    // controller.
    frontIdCaptureViewModel.navigateCallback = NavigateAction(navHostController)
    // Keyed on Unit, so observation of the source starts once when the screen enters composition.
    LaunchedEffect(Unit) { ObserveSourceCoroutine(frontIdCaptureViewModel)() }
    fullScreenCamera(
        analyzer = frontIdCaptureViewModel,
        captureUiType = CaptureUiType.DOCUMENT_FRONT,
        viewModel = frontIdCaptureViewModel,
        navController = navHostController
    )
}
