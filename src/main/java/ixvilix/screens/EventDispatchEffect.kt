package ixvilix.screens

import ixvilix.capture2.BiometricPolicyViewModel

/**
 * Coroutine that hands the start callback to the event handler when launched
 */
class EventDispatchEffect(
    private val eventHandler: BiometricPolicyViewModel
) {

    suspend operator fun invoke() {
        // Passes the one shared callback instance, so every launch hands over the same object.
        eventHandler.startScreen(NoOpAction)
    }
}
