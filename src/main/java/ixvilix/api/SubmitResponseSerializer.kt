/*
 * Serializes a Response that holds a single transactionId string, under the serial name given in
 * the descriptor. When the decoder allows sequential reads, decoding reads element 0 at once.
 * Otherwise it loops over element indices until the end marker and sets a bit in a mask for each
 * field it finds. The mask and the value are then handed to Response's constructor. Encoding
 * writes transactionId as element 0 and closes the structure.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ixvilix.api

import kotlinx.serialization.InternalSerializationApi

object SubmitResponseSerializer : kotlinx.serialization.internal.GeneratedSerializer<Response> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor(
        "com.ixvilix.docv.core.internal.api.APIContract.Transaction.Submit.Response",
        this
    , 1).apply {
        // The single element gets index 0 and is marked required.
        addElement("transactionId", isOptional = false)
    }
    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
        return arrayOf(
            kotlinx.serialization.internal.StringSerializer
        )
    }
    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): Response {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Bit mask of the elements that were present in the input
        var seen = 0
        var transactionId: String? = null
        // In sequential mode the decoder supplies every element in index order, so the mask is set
        // to 1 outright.
        if (compositeDecoder.decodeSequentially()) {
            transactionId = compositeDecoder.decodeStringElement(descriptor, 0)
            seen = 1
        } else {
            var decoding = true
            while (decoding) {
                val index = compositeDecoder.decodeElementIndex(descriptor)
                when (index) {
                    0 -> {
                        transactionId = compositeDecoder.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    -1 -> {
                        // -1 means the decoder has no elements left.
                        decoding = false
                    }
                    else -> {
                        // Any index other than 0 or -1 stops decoding with UnknownFieldException;
                        // unknown fields are not skipped.
                        throw kotlinx.serialization.UnknownFieldException(index)
                    }
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        // If transactionId never appeared, it is still null here and seen stays 0.
        return Response(seen, transactionId)
    }
    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: Response) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.transactionId)
        compositeEncoder.endStructure(descriptor)
    }
}
