package ixvilix.callback

import ixvilix.api.StepStatus
import ixvilix.api.StepType

/**
 * Represents the payload for updating the status of a step.
 */
data class StepUpdatePayload(
    val type: StepType,
    val status: StepStatus,
    private var canRetry: Boolean,
) : Callback {
    /**
     * Stays true until refresh(). enqueuePayload calls refresh(), so a status update is retried at
     * most once.
     */
    override fun isReady(): Boolean {
        return canRetry
    }

    override fun refresh() {
        canRetry = false
    }

}
