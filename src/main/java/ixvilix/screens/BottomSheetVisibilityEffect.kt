package ixvilix.screens

import androidx.compose.material.ModalBottomSheetState
import ixvilix.capture2.VerificationScreen

/**
 * Coroutine that shows the bottom sheet when loading and hides it otherwise
 */
class BottomSheetVisibilityEffect(
    private val sheetViewModel: VerificationScreen,
    private val sheetState: ModalBottomSheetState
) {

    suspend operator fun invoke() {
        if (sheetViewModel.isLoading.value) {
            sheetState.show()
        } else {
            // Hides only a visible sheet; when not loading and already hidden, nothing is called.
            if (sheetState.isVisible) {
                sheetState.hide()
            }
        }
    }
}
