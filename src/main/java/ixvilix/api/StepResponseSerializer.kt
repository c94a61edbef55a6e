/*
 * Converts StepResponse to and from a two-element structure: a required stepId string and an
 * optional status. The descriptor, childSerializers, deserialize and serialize all take the status
 * serializer from slot 1 of StepResponse.serializers, so all four agree on it. Decoding fills
 * stepId and status from either a fixed sequence or keyed indices, then requires stepId. Status
 * falls back to NOT_STARTED, and encoding skips it at that value unless defaults are requested.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ixvilix.api

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
internal object StepResponseSerializer: GeneratedSerializer<StepResponse> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.ixvilix.docv.core.internal.api.APIContract.Step.Response") {
        val typeArray = StepResponse.serializers
        element("stepId", String.serializer().descriptor, emptyList(), false)
        // Marked optional, which matches the NOT_STARTED fallback used when the key is absent.
        element("status", typeArray[1].descriptor, emptyList(), true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val typeArray = StepResponse.serializers
        return arrayOf(String.serializer(), typeArray[1])
    }

    override fun deserialize(decoder: Decoder): StepResponse {
        val composite = decoder.beginStructure(descriptor)
        val typeArray = StepResponse.serializers
        var stepId: String? = null
        // stepId starts null so its absence can be detected. status starts at NOT_STARTED, which
        // is also the value passed as previousValue when decoding.
        var status: StepStatus = StepStatus.NOT_STARTED

        if (composite.decodeSequentially()) {
            stepId = composite.decodeStringElement(descriptor, index = 0)
            status = composite.decodeSerializableElement(
                descriptor = descriptor,
                index = 1,
                deserializer = typeArray[1] as KSerializer<StepStatus>,
                previousValue = status,
            )
        } else {
            loop@ while (true) {
                val index = composite.decodeElementIndex(descriptor)
                // -1 ends the loop. Repeated keys overwrite earlier values, and any index other
                // than 0 or 1 raises UnknownFieldException.
                when (index) {
                    -1 -> break@loop
                    0 -> {
                        stepId = composite.decodeStringElement(descriptor, index = 0)
                    }
                    1 -> {
                        status = composite.decodeSerializableElement(
                            descriptor = descriptor,
                            index = 1,
                            deserializer = typeArray[1] as KSerializer<StepStatus>,
                            previousValue = status,
                        )
                    }
                    else -> throw kotlinx.serialization.UnknownFieldException(index)
                }
            }
        }

        composite.endStructure(descriptor)
        // Input holding only a stepId gives a response with status NOT_STARTED, while input
        // without a stepId throws MissingFieldException.
        return StepResponse(
            stepId = stepId ?: throw MissingFieldException(
                missingField = "stepId",
                serialName = descriptor.serialName,
            ),
            status = status,
        )
    }

    override fun serialize(encoder: Encoder, value: StepResponse) {
        val composite = encoder.beginStructure(descriptor)
        val typeArray = StepResponse.serializers

        composite.encodeStringElement(descriptor, 0, value.stepId)

        // A NOT_STARTED status is omitted unless defaults are requested; decoding restores it.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.status != StepStatus.NOT_STARTED) {
            composite.encodeSerializableElement(descriptor, 1, typeArray[1] as KSerializer<StepStatus>, value.status)
        }

        composite.endStructure(descriptor)
    }
}
