/*
 * Returns false for every bottom-sheet value, rejecting each state it receives.
 */
package ixvilix.screens

import androidx.compose.material.ModalBottomSheetValue

internal object SheetNeverHiddenLambda : (ModalBottomSheetValue) -> Boolean {
    override fun invoke(it: ModalBottomSheetValue): Boolean = false
}
