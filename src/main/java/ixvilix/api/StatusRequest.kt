package ixvilix.api

import kotlinx.serialization.Serializable

/**
 * A missing status decodes as NOT_STARTED.
 */
@Serializable
data class StatusRequest(
    val status: StepStatus = StepStatus.NOT_STARTED,
) {
    /**
     * Prints only the status, under the name Request.
     */
    override fun toString(): String {
        return "Request(status=$status)"
    }
}
