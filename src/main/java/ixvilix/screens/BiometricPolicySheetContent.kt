package ixvilix.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import ixvilix.components.BottomErrorSheetView
import ixvilix.api.StepType

/** Bottom-sheet inner content for the biometric policy flow. */
class BiometricPolicySheetContent(
    private val navController: NavController,
) : @Composable (ColumnScope) -> Unit {
    /** Renders the biometric policy bottom sheet. */
    @Composable
    override operator fun invoke(scope: ColumnScope) {
        // Delegates entirely to showBottomErrorSheet with StepType.BIOMETRIC_POLICY; the
        // ColumnScope receiver is not used directly.
        BottomErrorSheetView.showBottomErrorSheet(
            navController,
            StepType.BIOMETRIC_POLICY,
        )
    }
}
