package ixvilix.callback

import ixvilix.api.StepType

/**
 * Represents the payload for starting a step.
 */
data class StepStartPayload(
    val type: StepType,
    private var canRetry: Boolean,
) : Callback {
    /**
     * Stays true until refresh(). enqueuePayload calls refresh(), so the payload is retried at
     * most once.
     */
    override fun isReady(): Boolean {
        return canRetry
    }

    override fun refresh() {
        canRetry = false
    }
}
