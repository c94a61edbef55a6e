package ixvilix.screens

import androidx.compose.material.ModalBottomSheetValue

/**
 * Lambda that rejects every sheet state change by always returning false
 */
object NeverVisibleSheetFilter : (ModalBottomSheetValue) -> Boolean {
    /**
     * Used as a confirmStateChange callback, this blocks every state change of the sheet.
     */
    override fun invoke(value: ModalBottomSheetValue): Boolean {
        return false
    }
}
