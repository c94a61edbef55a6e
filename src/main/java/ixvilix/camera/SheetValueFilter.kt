/*
 * Predicate that returns false for every bottom sheet value.
 */
package ixvilix.camera

import androidx.compose.material.ModalBottomSheetValue

internal object SheetValueFilter : (ModalBottomSheetValue) -> Boolean{
    override fun invoke(it: ModalBottomSheetValue): Boolean = false
}
