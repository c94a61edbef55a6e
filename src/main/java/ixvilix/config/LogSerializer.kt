/*
 * Serializes LogEntry with kotlinx.serialization as a structure of two required string elements,
 * type at index 0 and log at index 1. The file-level suppression lets the code use the library's
 * internal serializer classes. serialize writes both elements in index order. deserialize reads
 * them either in one sequential pass or through an index loop, and it passes LogEntry a bitmask
 * that records which elements were read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ixvilix.config

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object LogSerializer : GeneratedSerializer<LogEntry> {
    /**
     * The serial name and the element order must match the indices used below; changing either one
     * changes the wire format.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.ixvilix.docv.core.internal.Log", this, 2).apply {
        addElement("type", isOptional = false)
        addElement("log", isOptional = false)
    }

    /**
     * There is one string serializer for each element, in the same order as the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(StringSerializer, StringSerializer)

    override fun serialize(encoder: Encoder, value: LogEntry) {
        val serialDesc = descriptor
        val compositeEncoder = encoder.beginStructure(serialDesc)
        compositeEncoder.encodeStringElement(serialDesc, 0, value.type)
        compositeEncoder.encodeStringElement(serialDesc, 1, value.log)
        compositeEncoder.endStructure(serialDesc)
    }

    override fun deserialize(decoder: Decoder): LogEntry {
        val serialDesc = descriptor
        val compositeDecoder = decoder.beginStructure(serialDesc)
        var input: LogEntry

        // This branch runs when the decoder reports that every element arrives in order, so
        // element indices need not be read.
        if (compositeDecoder.decodeSequentially()) {
            // Both fields are read, so both bits of the seen mask are set.
            input = LogEntry(
                0b11,
                compositeDecoder.decodeStringElement(serialDesc, 0),
                compositeDecoder.decodeStringElement(serialDesc, 1)
            )
        } else {
            var decision = true
            var i = 0
            var type: String? = null
            var log: String? = null

            while (decision) {
                // Elements may arrive in any order, and each one ORs in its own bit; for example,
                // log then type gives 0b10 and then 0b11.
                val index = compositeDecoder.decodeElementIndex(serialDesc)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> decision = false
                    0 -> {
                        type = compositeDecoder.decodeStringElement(serialDesc, 0)
                        i = i or 0b1
                    }
                    1 -> {
                        log = compositeDecoder.decodeStringElement(serialDesc, 1)
                        i = i or 0b10
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            // An element that never arrived leaves its variable null and its bit clear, so the
            // mask tells LogEntry which fields are present.
            input = LogEntry(i, type, log)
        }
        // The structure is closed only after every element read, in both branches.
        compositeDecoder.endStructure(serialDesc)
        return input
    }
}
