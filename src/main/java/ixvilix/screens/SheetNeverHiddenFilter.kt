/*
 * Predicate over bottom sheet values that returns false for every value it receives.
 */
package ixvilix.screens

import androidx.compose.material.ModalBottomSheetValue

object SheetNeverHiddenFilter : (ModalBottomSheetValue) -> Boolean {
    override fun invoke(it: ModalBottomSheetValue): Boolean {
        return false
    }
}
