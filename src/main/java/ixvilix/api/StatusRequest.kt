package ixvilix.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * A missing status decodes as NOT_STARTED.
 */
@Serializable
data class StatusRequest(
    val status: StepStatus = StepStatus.NOT_STARTED,
) {
    /** Built from decoded fields; [seen1] has bit 0 set when the status was present. */
    constructor(seen1: Int, value: StepStatus?) : this(if (seen1 and 1 == 0 || value == null) StepStatus.NOT_STARTED else value)

    companion object {
        /** The serializers of the fields, by their index. */
        val statusSerializers: Array<KSerializer<StepStatus>> = arrayOf(StepStatus.lazySerializer.value)
    }

    /**
     * Prints only the status, under the name Request.
     */
    override fun toString(): String {
        return "Request(status=$status)"
    }
}
