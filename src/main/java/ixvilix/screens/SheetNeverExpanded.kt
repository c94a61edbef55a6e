/*
 * A confirmValueChange predicate that answers false for every proposed ModalBottomSheetValue.
 */
package ixvilix.screens

import androidx.compose.material.ModalBottomSheetValue

object SheetNeverExpanded : (ModalBottomSheetValue) -> Boolean {
    override fun invoke(it: ModalBottomSheetValue): Boolean {
        return false
    }
}
