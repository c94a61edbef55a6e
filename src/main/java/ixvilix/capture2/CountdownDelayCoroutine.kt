/*
 * Waits three seconds, then switches the selfie model's animation state to the countdown
 * animation.
 */
package ixvilix.capture2

import kotlinx.coroutines.delay
import ixvilix.state.AnimationState

internal class CountdownDelayCoroutine(private val viewModel: SelfieCaptureModel) {

    suspend fun start() {
        delay(3000)
        viewModel.animationState.value = AnimationState.SELFIE_COUNTDOWN_ANIMATION
    }
}
