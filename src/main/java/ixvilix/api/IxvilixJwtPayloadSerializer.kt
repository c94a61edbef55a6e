/*
 * Converts JwtPayload values to and from any kotlinx.serialization format by hand, describing
 * eleven named elements. It reads them in either sequential or indexed order and writes them back
 * with three optional elements filtered. The descriptor fixes each element's index, and
 * childSerializers must list its serializers in that same index order. deserialize records which
 * indices it saw in a bit mask that it passes to the JwtPayload constructor. The file-level
 * suppression lets this code use internal kotlinx.serialization classes such as
 * PluginGeneratedSerialDescriptor and the primitive serializers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ixvilix.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

internal object IxvilixJwtPayloadSerializer : GeneratedSerializer<JwtPayload> {
    /**
     * The order of the addElement calls defines indices 0 to 10, which every decode and encode
     * call below uses, so reordering one shifts all of them. Only type, webhook and
     * IS_FROM_DESKTOP are marked optional, so a format may leave them out of its input.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.ixvilix.docv.core.internal.api.IxvilixJwtPayload", this, 11).apply {
            addElement("sub", isOptional = false)
            addElement("aud", isOptional = false)
            addElement("use", isOptional = false)
            addElement("iss", isOptional = false)
            addElement("source", isOptional = false)
            addElement("exp", isOptional = false)
            addElement("type", isOptional = true)
            addElement("iat", isOptional = false)
            addElement("webhook", isOptional = true)
            addElement("transaction_id", isOptional = false)
            addElement("IS_FROM_DESKTOP", isOptional = true)
        }

    /**
     * Each position in this array must match the descriptor index, and the three nullable entries
     * line up with the three optional elements.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            StringSerializer,                            //  "sub",
            StringSerializer,                            //  "aud",
            StringSerializer,                            //  "use",
            StringSerializer,                            //  "iss",
            StringSerializer,                            //  "source",
            LongSerializer,                              //  "exp",
            StringSerializer.nullable,     //  "type",
            LongSerializer,                              //  "iat",
            StringSerializer.nullable,     //  "webhook",
            StringSerializer,                            //  "transaction_id",
            BooleanSerializer.nullable,                  //  "IS_FROM_DESKTOP",
        )

    override fun deserialize(decoder: Decoder): JwtPayload {

        // The required strings are lateinit, so if an indexed input never supplies one, reading it
        // in the constructor call throws UninitializedPropertyAccessException.
        lateinit var sub: String
        lateinit var aud: String
        lateinit var use: String
        lateinit var iss: String
        lateinit var source: String
        // exp and iat fall back to 0 when absent, and the nullable fields fall back to null.
        var exp: Long = 0
        var type: String? = null
        var iat: Long = 0
        var webhook: String? = null
        lateinit var transactionId: String
        var isFromDesktop: Boolean? = null
        // Bit n is set once element n has been decoded; for example, an input holding only sub and
        // exp ends with 1 or 32 = 33.
        var bitMask = 0


        val input = decoder.beginStructure(descriptor)

        // A decoder that reports sequential decoding delivers every element in descriptor order,
        // so each index is read directly without asking which element comes next.
        if (input.decodeSequentially()) {
            sub = input.decodeStringElement(descriptor, 0)              //  "sub",
            aud = input.decodeStringElement(descriptor, 1)               //  "aud",
            use = input.decodeStringElement(descriptor, 2)               //  "use",
            iss = input.decodeStringElement(descriptor, 3)               //  "iss",
            source = input.decodeStringElement(descriptor, 4)               //  "source",
            exp = input.decodeLongElement(descriptor, 5)              //  "exp",
            type = input.decodeNullableSerializableElement(descriptor, 6, StringSerializer, type)         //  "type",
            iat = input.decodeLongElement(descriptor, 7)              //  "iat",
            webhook = input.decodeNullableSerializableElement(descriptor, 8, StringSerializer, webhook)         //  "webhook",
            transactionId = input.decodeStringElement(descriptor, 9)     //  "transaction_id",
            isFromDesktop = input.decodeNullableSerializableElement(descriptor, 10, BooleanSerializer, isFromDesktop)          // "IS_FROM_DESKTOP: Boolean"
            // All eleven bits are set (2047), since the sequential path reads every element.
            bitMask = 0b11111111111
        } else loop@ while (true) {
            // On the indexed path the decoder names each next element, in any order, until
            // DECODE_DONE. An index outside 0 to 10 throws UnknownFieldException. A repeated index
            // overwrites the earlier value and sets the same bit again.
            when (val i = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    sub = input.decodeStringElement(descriptor, 0)
                    bitMask = bitMask or (1 shl 0)
                }

                1 -> {
                    aud = input.decodeStringElement(descriptor, 1)
                    bitMask = bitMask or (1 shl 1)
                }

                2 -> {
                    use = input.decodeStringElement(descriptor, 2)
                    bitMask = bitMask or (1 shl 2)
                }

                3 -> {
                    iss = input.decodeStringElement(descriptor, 3)
                    bitMask = bitMask or (1 shl 3)
                }

                4 -> {
                    source = input.decodeStringElement(descriptor, 4)
                    bitMask = bitMask or (1 shl 4)
                }

                5 -> {

                    exp = input.decodeLongElement(descriptor, 5)
                    bitMask = bitMask or (1 shl 5)
                }

                6 -> {

                    // The current value is passed in as the previous value for the nullable
                    // element decode.
                    type = input.decodeNullableSerializableElement(descriptor, 6, StringSerializer, type)

                    bitMask = bitMask or (1 shl 6)
                }

                7 -> {

                    iat = input.decodeLongElement(descriptor, 7)
                    bitMask = bitMask or (1 shl 7)
                }

                8 -> {

                    webhook = input.decodeNullableSerializableElement(descriptor, 8, StringSerializer, webhook)
                    bitMask = bitMask or (1 shl 8)
                }

                9 -> {

                    transactionId = input.decodeStringElement(descriptor, 9)
                    bitMask = bitMask or (1 shl 9)
                }

                10 -> {

                    isFromDesktop = input.decodeNullableSerializableElement(descriptor, 10, BooleanSerializer, isFromDesktop)
                    bitMask = bitMask or (1 shl 10)
                }

                else -> throw UnknownFieldException(i)
            }
        }
        // Closes the structure opened by beginStructure, after the last element has been read and
        // before the result is built.
        input.endStructure(descriptor)

        // The bit mask goes first, followed by the values in descriptor index order.
        return JwtPayload(
            bitMask,
            sub,
            aud,
            use,
            iss,
            source,
            exp,
            type,
            iat,
            webhook,
            transactionId,
            isFromDesktop
        )
    }

    /**
     * Writes the eight non-optional elements unconditionally, in index order.
     */
    override fun serialize(encoder: Encoder, value: JwtPayload) {
        val output = encoder.beginStructure(descriptor)

        output.encodeStringElement(descriptor, 0, value.sub)                //  "sub",
        output.encodeStringElement(descriptor, 1, value.aud)                //  "aud",
        output.encodeStringElement(descriptor, 2, value.use)                //  "use",
        output.encodeStringElement(descriptor, 3, value.iss)                //  "iss",
        output.encodeStringElement(descriptor, 4, value.source)                //  "source",
        output.encodeLongElement(descriptor, 5, value.exp)               //  "exp",
        // type is written when the format asks for defaults or when it differs from the empty
        // string; a null type compares unequal and is therefore written as null.
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.type != "") // only encode `type` field when value is not the default value
            output.encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.type)
        output.encodeLongElement(descriptor, 7, value.iat)               //  "iat",
        if (output.shouldEncodeElementDefault(descriptor, 8) || value.webhook != "") // only encode `webhook` field when value is not the default value
            output.encodeNullableSerializableElement(descriptor, 8, StringSerializer, value.webhook)          //  "webhook",
        output.encodeStringElement(descriptor, 9, value.transactionId)      //  "transaction_id",
        // The same rule applies with false as the compared value: false is skipped unless defaults
        // are requested, while true and null are written.
        if (output.shouldEncodeElementDefault(descriptor, 10) || value.isFromDesktop != false) // only encode `IS_FROM_DESKTOP` field when value is not the default value
            output.encodeNullableSerializableElement(descriptor, 10, BooleanSerializer, value.isFromDesktop)  // "IS_FROM_DESKTOP: Boolean"

        output.endStructure(descriptor)
    }

}
