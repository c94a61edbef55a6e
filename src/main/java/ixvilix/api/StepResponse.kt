/*
 * Serializable step id and status, where the status defaults to NOT_STARTED when it is absent.
 */
package ixvilix.api

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
data class StepResponse(
    val stepId: String,
    val status: StepStatus = StepStatus.NOT_STARTED,
) {
    /**
     * The status entry reuses the lazily created StepStatus serializer.
     */
    companion object {
        /** The serializers of the fields, by their index. */
        val serializers: Array<KSerializer<*>> = arrayOf(String.serializer(), StepStatus.lazySerializer.value)
    }
}
