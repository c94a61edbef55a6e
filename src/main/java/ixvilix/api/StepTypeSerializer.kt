/*
 * Builds an enum serializer for StepType under a fixed serial name, using a kotlinx.serialization
 * internal helper that needs the file-level suppressions to be reachable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ixvilix.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

/**
 * Creates the serializer for [StepType].
 */
internal object StepTypeSerializer : () -> KSerializer<StepType> {
    override fun invoke(): KSerializer<StepType> {
        return createSimpleEnumSerializer(
                "com.ixvilix.docv.core.internal.api.APIContract.Step.Type",
                StepType.values()
        )
    }
}
