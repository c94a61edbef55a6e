/*
 * Drives a Material modal bottom sheet from the shared ResultState.errorDialogState flag: the
 * LaunchedEffect restarts whenever the flag changes, showing the sheet when it is true and hiding
 * it when false.
 */
package ixvilix.shared

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import ixvilix.flow.ResultState

internal object LaunchedEffectEventHandling {
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun bottomSheetEffect(modalSheetState: ModalBottomSheetState) {
    LaunchedEffect(ResultState.errorDialogState.value) {
        when (ResultState.errorDialogState.value) {
            true -> modalSheetState.show()
            false -> modalSheetState.hide()
        }
    }
}
}
