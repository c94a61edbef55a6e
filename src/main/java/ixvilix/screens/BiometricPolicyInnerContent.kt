package ixvilix.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.navigation.NavController

/** Full-screen inner content for the biometric policy flow. */
class BiometricPolicyInnerContent(
    private val navController: NavController,
) : @Composable (PaddingValues) -> Unit {
    /** Renders the biometric policy screen content. */
    @Composable
    override operator fun invoke(padding: PaddingValues) {
        // Only navController is passed on; the PaddingValues receiver is not forwarded.
        BiometricScreenView(
            navController = navController,
        )
    }
}
