/*
 * Hand-written serializer that writes and reads the consent request's single boolean field at
 * index 0.
 */
package ixvilix.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * Serializer of the consent audit request: one required boolean, consent.
 */
object ConsentRequestSerializer : KSerializer<ConsentRequest> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.ixvilix.docv.core.internal.api.APIContract.Audit.Consent.Request") {
            element<Boolean>("consent")
        }

    override fun serialize(encoder: Encoder, value: ConsentRequest) {
        encoder.encodeStructure(descriptor) {
            encodeBooleanElement(descriptor, 0, value.consent)
        }
    }

    /**
     * Reads elements until decodeElementIndex returns anything but 0; the end marker and any other
     * index both end the loop.
     */
    override fun deserialize(decoder: Decoder): ConsentRequest = decoder.decodeStructure(descriptor) {
        var seen = 0
        var consent = false
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> {
                    consent = decodeBooleanElement(descriptor, 0)
                    // Bit 0 of seen records that consent was present; the constructor gets this
                    // mask with the value, and consent stays false when the field is absent.
                    seen = seen or 1
                }
                else -> break
            }
        }
        ConsentRequest(seen, consent)
    }
}
