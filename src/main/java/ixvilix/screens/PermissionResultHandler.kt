/*
 * Turns a permission result into navigation on the instruction model. A grant calls
 * navigateAfterPermission(true) and a denial calls it with false. Any other PermissionAction falls
 * to the else branch and triggers no navigation.
 */
package ixvilix.screens

import ixvilix.permission.PermissionAction
import ixvilix.permission.PermissionDenied
import ixvilix.permission.PermissionGranted
import ixvilix.capture2.DocumentInstructionModel

internal class PermissionResultHandler(
    private val docInstructionModel: DocumentInstructionModel
) : (PermissionAction) -> Unit {
    override fun invoke(action: PermissionAction) {
        when (action) {
            is PermissionGranted -> docInstructionModel.navigateAfterPermission(true)
            is PermissionDenied -> docInstructionModel.navigateAfterPermission(false)
            else -> Unit
        }
    }
}
