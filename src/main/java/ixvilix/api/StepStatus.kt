/*
 * Lists a step's five states, with a serializer built lazily on first access.
 */
package ixvilix.api

import kotlinx.serialization.KSerializer

enum class StepStatus {
    NOT_STARTED,
    STARTED,
    COMPLETED,
    CANCELED,
    ERROR;

    companion object {
        @JvmField
        val lazySerializer: Lazy<KSerializer<StepStatus>> = lazy(StepStatusSerializerProvider)
    }
}
