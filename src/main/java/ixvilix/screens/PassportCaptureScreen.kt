/*
 * Builds the passport capture screen: it gets a DocumentFrontViewModel, sets its navigation
 * callback, starts observer registration once, picks the capture UI from the session's document
 * type and opens the full-screen camera.
 */
package ixvilix.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.ixvilix.docv.core.ui.DocumentType
import com.ixvilix.docv.core.ui.ISession
import ixvilix.cache.LazyResolver
import ixvilix.capture2.CaptureScreenViewModel
import ixvilix.capture2.DocumentFrontViewModel
import ixvilix.camera.fullScreenCamera
import ixvilix.shared.CaptureUiType

@Composable
fun PassportCaptureScreen(navController: NavController) {
    // Fails when no ViewModelStoreOwner is in scope, because viewModel() needs an owner to store
    // the instance.
    val viewModelStoreOwner = LocalViewModelStoreOwner.current
        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val currentViewModelStoreOwner = viewModelStoreOwner
    val vm = viewModel<DocumentFrontViewModel>(
        viewModelStoreOwner = currentViewModelStoreOwner,
        key = null,
        factory = null,
    )
    (vm as CaptureScreenViewModel).navigateCallback = NavigateAction(navController)
    // Because the key is Unit, registration runs on the first composition only and not on each
    // recomposition.
    LaunchedEffect(Unit) {
        ObserverRegistrationCoroutine(vm).run()
    }
    val sessionInjected = lazy(LazyResolver(ISession::class)).value as ISession
    val documentType = sessionInjected.getDocumentType()
    // VISA and TRAVEL_DOCUMENT get their own UI, and every other document type uses PASSPORT.
    val capturePhaseUi = when (documentType) {
        DocumentType.VISA -> CaptureUiType.VISA
        DocumentType.TRAVEL_DOCUMENT -> CaptureUiType.TRAVEL_DOCUMENT
        else -> CaptureUiType.PASSPORT
    }
    fullScreenCamera(vm, capturePhaseUi, vm, navController)
}
