/*
 * Serializable step creation request carrying a step type, WELCOME by default.
 */
package ixvilix.api

import kotlinx.serialization.Serializable

@Serializable
data class StepRequest(
    val type: StepType = StepType.WELCOME
) {
    override fun toString(): String {
        return "Request(type=$type)"
    }
}
