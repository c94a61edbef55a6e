/*
 * A sheet-value predicate that returns false for every ModalBottomSheetValue passed in.
 */
package ixvilix.screens

import androidx.compose.material.ModalBottomSheetValue

object SheetValueAlwaysFalse : (ModalBottomSheetValue) -> Boolean {

    override fun invoke(state: ModalBottomSheetValue): Boolean = false
}
