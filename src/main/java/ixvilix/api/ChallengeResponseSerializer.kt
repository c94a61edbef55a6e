/*
 * Serializer for ChallengeResponse with one required string element, authorizationCode, built on
 * internal kotlinx serialization APIs, which the suppressions allow. Decoding reads the element
 * directly when the decoder works sequentially, or otherwise loops over element indexes until
 * DECODE_DONE. A bit mask records whether the element arrived, and it is checked only after the
 * structure ends. Serializing writes the same single element at index 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package ixvilix.api

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

internal object ChallengeResponseSerializer : GeneratedSerializer<ChallengeResponse> {
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(StringSerializer)

    /**
     * One element, and the false flag marks authorizationCode as not optional, so its absence is
     * an error.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.ixvilix.docv.core.internal.api.APIContract.Auth.Challenge.Response", ChallengeResponseSerializer, 1).apply {
            addElement("authorizationCode", false)
        }


    override fun deserialize(decoder: Decoder): ChallengeResponse {
        val descriptor = descriptor
        // Bit 0 set means element 0 was decoded; for example, seen = 1 passes the check below,
        // while seen = 0 fails it.
        var seen = 0
        var code: String? = null
        val compositeDecoder = decoder.beginStructure(descriptor)

        // In sequential mode elements arrive in declaration order without indexes, so element 0 is
        // read directly and marked as seen.
        if (compositeDecoder.decodeSequentially()) {
            // sequential decoding protocol
            code = compositeDecoder.decodeStringElement(descriptor, 0)
            seen = 1
        } else {
            while (true) {
                // Any index other than 0 or DECODE_DONE throws UnknownFieldException.
                when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        code = compositeDecoder.decodeStringElement(descriptor, index)
                        seen = seen or 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        if ((seen and 1) != 1) {
            // Throws when bit 0 is clear, so the non-null assertion on code below cannot fail.
            throwMissingFieldException(seen, 1, descriptor)
        }
        return ChallengeResponse(code!!)
    }

    override fun serialize(encoder: Encoder, value: ChallengeResponse) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.authorizationCode)
        compositeEncoder.endStructure(descriptor)
    }
}
