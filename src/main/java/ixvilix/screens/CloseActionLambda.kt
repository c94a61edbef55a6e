package ixvilix.screens

import androidx.navigation.NavController
import ixvilix.capture2.BiometricPolicyViewModel

/**
 * Action that closes the flow
 */
class CloseActionLambda(
    private val eventHandler: BiometricPolicyViewModel,
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        // Closing is left to the handler; this only supplies the controller to navigate with.
        eventHandler.close(navController)
    }
}
