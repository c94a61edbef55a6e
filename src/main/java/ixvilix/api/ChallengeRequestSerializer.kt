/*
 * Hand-written kotlinx.serialization serializer for ChallengeRequest that implements the internal
 * GeneratedSerializer interface; the file-level suppression lets it reach that interface and
 * throwMissingFieldException. The descriptor declares three required elements in index order:
 * shortcode, codeChallenge and codeChallengeMethod. The last uses the serializer at index 2 of
 * ChallengeRequest.serializers. deserialize gathers the values into locals, records in a bit mask
 * which ones arrived, and builds the object only when all three are present. serialize writes the
 * same three elements in the same order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ixvilix.api

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object ChallengeRequestSerializer : GeneratedSerializer<ChallengeRequest> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.ixvilix.docv.core.internal.api.APIContract.Auth.Challenge.Request"
    ) {
        element<String>("shortcode", isOptional = false)
        element<String>("codeChallenge", isOptional = false)
        // The descriptor of element 2 must match the serializer used to read and write it, so both
        // come from the same serializers entry.
        element("codeChallengeMethod", ChallengeRequest.serializers[2].descriptor, isOptional = false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(), // String
            String.serializer(), // String
            ChallengeRequest.serializers[2] // CodeChallengeMethod
        )
    }

    override fun deserialize(decoder: Decoder): ChallengeRequest {
        var shortcode: String? = null
        var codeChallenge: String? = null
        var codeChallengeMethod: CodeChallengeMethod? = null
        // one bit per element that was read
        var seen = 0

        decoder.beginStructure(descriptor).run {
            val serializers = ChallengeRequest.serializers

            // Formats that promise every element in descriptor order let all three be read
            // directly, so the mask is set to 7 (bits 1, 2 and 4) without further checks.
            if (decodeSequentially()) {
                shortcode = decodeStringElement(descriptor, 0)
                codeChallenge = decodeStringElement(descriptor, 1)
                codeChallengeMethod =
                    decodeSerializableElement(descriptor, 2, serializers[2], codeChallengeMethod) as CodeChallengeMethod
                seen = 7
            } else {
                var reading = true
                while (reading) {
                    // Otherwise indices arrive in any order until DECODE_DONE. A repeated index
                    // overwrites the earlier value and leaves its bit set, and an index outside
                    // 0..2 throws UnknownFieldException.
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> reading = false
                        0 -> {
                            shortcode = decodeStringElement(descriptor, 0)
                            seen = seen or 1
                        }
                        1 -> {
                            codeChallenge = decodeStringElement(descriptor, 1)
                            seen = seen or 2
                        }
                        2 -> {
                            codeChallengeMethod =
                                decodeSerializableElement(descriptor, 2, serializers[2], codeChallengeMethod) as CodeChallengeMethod
                            seen = seen or 4
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }

            endStructure(descriptor)
        }

        // Example: reading only shortcode and codeChallengeMethod gives seen = 1 or 4 = 5, so
        // throwMissingFieldException compares 5 with 7 and reports codeChallenge as missing;
        // passing this check is what backs each !! below.
        if (seen != 7) {
            throwMissingFieldException(seen, 7, descriptor)
        }
        return ChallengeRequest(
            shortcode = shortcode!!,
            codeChallenge = codeChallenge!!,
            codeChallengeMethod = codeChallengeMethod!!
        )
    }

    override fun serialize(encoder: Encoder, value: ChallengeRequest) {
        encoder.beginStructure(descriptor).run {
            val serializers = ChallengeRequest.serializers

            encodeStringElement(descriptor, 0, value.shortcode)
            encodeStringElement(descriptor, 1, value.codeChallenge)
            // The serializers array holds KSerializer<*>, so entry 2 is cast to the element type
            // before encoding.
            @Suppress("UNCHECKED_CAST")
            encodeSerializableElement(
                descriptor,
                2,
                serializers[2] as KSerializer<CodeChallengeMethod>,
                value.codeChallengeMethod
            )

            endStructure(descriptor)
        }
    }
}
