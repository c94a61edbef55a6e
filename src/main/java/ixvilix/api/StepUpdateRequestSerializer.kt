/*
 * Hand-written serializer for StatusRequest with a single optional element, status, following the
 * plugin-generated pattern. Both directions take the element serializer from
 * StatusRequest.statusSerializers at index 0. deserialize reads either sequentially or by element
 * index, records in a bit mask whether status was seen, and passes that mask to the StatusRequest
 * constructor. serialize leaves status out when it is NOT_STARTED, unless the format asks for
 * defaults to be encoded.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ixvilix.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for the step update request
 */
internal object StepUpdateRequestSerializer : GeneratedSerializer<StatusRequest> {
    /**
     * The element count of 1 matches the single status element that both directions use.
     */
    override val descriptor = PluginGeneratedSerialDescriptor(
        "com.ixvilix.docv.core.internal.api.APIContract.Step.Update.Request",
        this,
        1
    ).apply {
        // true marks status as optional, so input without it still decodes, with status left null.
        addElement("status", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf<KSerializer<*>>(StatusRequest.statusSerializers[0])

    /**
     * Deserialize the request
     */
    override fun deserialize(decoder: Decoder): StatusRequest {
        val dec = decoder.beginStructure(descriptor)
        var loop = true
        var index = 0
        var status: StepStatus? = null
        val childSerializers = StatusRequest.statusSerializers
        // The format decides on sequential mode; status is then read exactly once and the mask is
        // set to 1 without looking up any indices.
        if (dec.decodeSequentially()) {
            status = dec.decodeSerializableElement(
                descriptor = descriptor,
                index = 0,
                deserializer = childSerializers[0],
                previousValue = null
            )
            index = 1
        } else {
            while (loop) {
                val i = dec.decodeElementIndex(descriptor)
                when (i) {
                    0 -> {
                        // A repeated status key decodes again, and the earlier value is passed in
                        // as previousValue.
                        status = dec.decodeSerializableElement(
                            descriptor = descriptor,
                            index = 0,
                            deserializer = childSerializers[0],
                            previousValue = status
                        )
                        // Bit 0 records that status was present in the input.
                        index = index or 1
                    }
                    CompositeDecoder.DECODE_DONE -> {
                        loop = false
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }

        dec.endStructure(descriptor)
        // seen1 is 0 when status was absent and 1 when it was read; the constructor decides what a
        // missing status becomes.
        return StatusRequest(
            seen1 = index,
            value = status
        )
    }

    /**
     * Serialize the request
     */
    override fun serialize(encoder: Encoder, value: StatusRequest): Unit {
        val enc = encoder.beginStructure(descriptor)
        val childSerializers = StatusRequest.statusSerializers
        // An identity check is enough for enum constants. For example, with status NOT_STARTED and
        // defaults not requested, nothing is written inside the object.
        if (enc.shouldEncodeElementDefault(descriptor, 0) || value.status !== StepStatus.NOT_STARTED) {
            enc.encodeSerializableElement(
                descriptor = descriptor,
                index = 0,
                serializer = childSerializers[0],
                value = value.status
            )
        }

        enc.endStructure(descriptor)
    }
}
