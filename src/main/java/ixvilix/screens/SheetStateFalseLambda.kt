/*
 * A single shared predicate that answers false for every ModalBottomSheetValue.
 */
package ixvilix.screens

import androidx.compose.material.ModalBottomSheetValue

object SheetStateFalseLambda : (ModalBottomSheetValue) -> Boolean {
    override fun invoke(state: ModalBottomSheetValue) = false
}
