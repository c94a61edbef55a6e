package ixvilix.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.navigation.NavController

/** Full-screen inner content for the biometric policy flow. */
class BiometricPolicyInnerContent(
    private val navController: NavController,
) {
    /** Renders the biometric policy screen content. */
    @Composable
    operator fun PaddingValues.invoke() {
        // Only navController is passed on; the PaddingValues receiver is not forwarded.
        showBiometricScreen(
            navController = navController,
        )
    }
}
