/*
 * Encodes and decodes a JWT header as a two-element structure, with kid at index 0 and alg at
 * index 1, through the kotlinx.serialization element API. The descriptor fixes the names and order
 * that serialize writes and that deserialize reads back. While reading, deserialize records in a
 * bit mask which fields arrived and passes that mask, along with the possibly null values, to the
 * JwtHeader constructor. The file-level suppression allows use of the library's internal
 * serializer types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ixvilix.api

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer of the JWT header with its `kid` and `alg` fields.
 */
@OptIn(InternalSerializationApi::class)
internal object IxvilixJwtHeaderSerializer : GeneratedSerializer<JwtHeader> {
    /**
     * Both elements are marked non-optional, and their indices here must match the indices used in
     * serialize and deserialize.
     */
    override val descriptor : SerialDescriptor = PluginGeneratedSerialDescriptor("com.ixvilix.docv.core.internal.api.IxvilixJwtHeader", this, 2).apply {
        addElement("kid", false)
        addElement("alg", false)
    }

    override fun serialize(encoder: Encoder, value: JwtHeader) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.kid)
        output.encodeStringElement(descriptor, 1, value.alg)
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers() : Array<KSerializer<*>> {
        return emptyArray()
    }

    override fun childSerializers() : Array<KSerializer<*>> {
        return arrayOf(String.serializer(), String.serializer())
    }

    override fun deserialize(decoder: Decoder) : JwtHeader {
        // Bit 1 is set when kid is read and bit 2 when alg is read, so a value of 3 means both
        // fields were present.
        var seenMask = 0
        var kid: String? = null
        var alg: String? = null
        val input = decoder.beginStructure(descriptor)
        // Formats that guarantee fields in descriptor order take this path and read both fields
        // without an index lookup.
        if (input.decodeSequentially()) {
            kid = input.decodeStringElement(descriptor, 0)
            seenMask = seenMask or 1
            alg = input.decodeStringElement(descriptor, 1)
            seenMask = seenMask or 2
        } else {
            var reading = true
            while (reading) {
                val decodeElementIndex = input.decodeElementIndex(descriptor)
                when (decodeElementIndex) {
                    -1 -> {
                        reading = false
                    }
                    0 -> {
                        kid = input.decodeStringElement(descriptor, 0)
                        seenMask = seenMask or 1
                    }
                    1 -> {
                        alg = input.decodeStringElement(descriptor, 1)
                        seenMask = seenMask or 2
                    }
                    else -> throw UnknownFieldException(decodeElementIndex)
                }
            }
        }
        input.endStructure(descriptor)
        return JwtHeader(seenMask, kid, alg)
    }
}
