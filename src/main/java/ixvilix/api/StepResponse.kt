package ixvilix.api

import kotlinx.serialization.Serializable

/**
 * status falls back to NOT_STARTED when the JSON omits it.
 */
@Serializable
internal data class StepResponse(
    val stepId: String,
    val status: StepStatus = StepStatus.NOT_STARTED,
)
