/*
 * Supplies a simple enum serializer covering every StepStatus constant, built with a kotlinx
 * internal helper, which the suppressions allow.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ixvilix.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

object StepStatusSerializerProvider : () -> KSerializer<StepStatus> {

    override fun invoke(): KSerializer<StepStatus> = createSimpleEnumSerializer<StepStatus>("com.ixvilix.docv.core.internal.api.APIContract.Step.Status", StepStatus.values())
}
