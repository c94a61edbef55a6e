/*
 * Converts a verify Request to and from a seven-element structure: six strings plus a platform
 * field whose serializer comes from Request.fieldSerializers[1]. Decoding reads all seven in order
 * when the decoder allows sequential reads. Otherwise it loops over element indices, stores each
 * value and sets that element's bit in a mask. Both paths call endStructure and pass the mask and
 * the nullable values to Request's constructor. Encoding writes the same seven elements in index
 * order, so the indices used in the descriptor, childSerializers, deserialize and serialize must
 * stay aligned.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package ixvilix.api

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer

internal object VerifyRequestSerializer : kotlinx.serialization.internal.GeneratedSerializer<Request> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor(
        "com.ixvilix.docv.core.internal.api.APIContract.Auth.Verify.Request",
        this
    , 7).apply {
        // The order of the addElement calls fixes each field's index, from 0 to 6; every element
        // is marked required.
        addElement("codeVerifier", isOptional = false)
        addElement("platform", isOptional = false)
        addElement("deviceModel", isOptional = false)
        addElement("deviceManufacturer", isOptional = false)
        addElement("deviceSoftware", isOptional = false)
        addElement("deviceLocale", isOptional = false)
        addElement("sdkVersion", isOptional = false)
    }
    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
        // Slot 1 uses the platform serializer from Request, the same one that deserialize and
        // serialize use; every other slot is the string serializer.
        return arrayOf(
            kotlinx.serialization.internal.StringSerializer,
            Request.fieldSerializers[1],
            kotlinx.serialization.internal.StringSerializer,
            kotlinx.serialization.internal.StringSerializer,
            kotlinx.serialization.internal.StringSerializer,
            kotlinx.serialization.internal.StringSerializer,
            kotlinx.serialization.internal.StringSerializer
        )
    }
    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): Request {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Only slot 1 of this array is read, for the platform element.
        val fieldSerializers = Request.fieldSerializers
        // Bit mask of the elements that were present in the input
        var seen = 0
        var codeVerifier: String? = null
        var platform: Platform? = null
        var deviceModel: String? = null
        var deviceManufacturer: String? = null
        var deviceSoftware: String? = null
        var deviceLocale: String? = null
        var sdkVersion: String? = null
        if (compositeDecoder.decodeSequentially()) {
            codeVerifier = compositeDecoder.decodeStringElement(descriptor, 0)
            // The current platform value, still null at this point, is passed as the previous
            // value.
            platform = compositeDecoder.decodeSerializableElement(descriptor, 1, fieldSerializers[1], platform) as Platform?
            deviceModel = compositeDecoder.decodeStringElement(descriptor, 2)
            deviceManufacturer = compositeDecoder.decodeStringElement(descriptor, 3)
            deviceSoftware = compositeDecoder.decodeStringElement(descriptor, 4)
            deviceLocale = compositeDecoder.decodeStringElement(descriptor, 5)
            sdkVersion = compositeDecoder.decodeStringElement(descriptor, 6)
            // 127 is 0x7F, with bits 0 through 6 set, marking all seven elements as read.
            seen = 127
        } else {
            var decoding = true
            while (decoding) {
                val index = compositeDecoder.decodeElementIndex(descriptor)
                when (index) {
                    0 -> {
                        codeVerifier = compositeDecoder.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        // The cast only narrows the decoded result to the nullable Platform type.
                        platform = compositeDecoder.decodeSerializableElement(descriptor, 1, fieldSerializers[1], platform) as Platform?
                        seen = seen or 2
                    }
                    2 -> {
                        deviceModel = compositeDecoder.decodeStringElement(descriptor, 2)
                        seen = seen or 4
                    }
                    3 -> {
                        deviceManufacturer = compositeDecoder.decodeStringElement(descriptor, 3)
                        seen = seen or 8
                    }
                    4 -> {
                        deviceSoftware = compositeDecoder.decodeStringElement(descriptor, 4)
                        // Index i sets bit 1 shl i, so input with only codeVerifier and sdkVersion
                        // ends with seen = 0x41.
                        seen = seen or 0x10
                    }
                    5 -> {
                        deviceLocale = compositeDecoder.decodeStringElement(descriptor, 5)
                        seen = seen or 0x20
                    }
                    6 -> {
                        sdkVersion = compositeDecoder.decodeStringElement(descriptor, 6)
                        seen = seen or 0x40
                    }
                    -1 -> {
                        // -1 means the decoder has no elements left.
                        decoding = false
                    }
                    else -> {
                        // An index outside 0 to 6 stops decoding with UnknownFieldException; it is
                        // not skipped.
                        throw kotlinx.serialization.UnknownFieldException(index)
                    }
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Fields absent from the input are still null here and are passed along with the seen
        // mask.
        return Request(seen, codeVerifier, platform, deviceModel, deviceManufacturer, deviceSoftware, deviceLocale, sdkVersion)
    }
    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: Request) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        val fieldSerializers = Request.fieldSerializers
        compositeEncoder.encodeStringElement(descriptor, 0, value.codeVerifier)
        // The cast to KSerializer<Any?> lets the platform value be passed without a type check at
        // this call.
        compositeEncoder.encodeSerializableElement(descriptor, 1, fieldSerializers[1] as KSerializer<Any?>, value.platform)
        compositeEncoder.encodeStringElement(descriptor, 2, value.deviceModel)
        compositeEncoder.encodeStringElement(descriptor, 3, value.deviceManufacturer)
        compositeEncoder.encodeStringElement(descriptor, 4, value.deviceSoftware)
        compositeEncoder.encodeStringElement(descriptor, 5, value.deviceLocale)
        // Every element is written, in index order, on each call.
        compositeEncoder.encodeStringElement(descriptor, 6, value.sdkVersion)
        compositeEncoder.endStructure(descriptor)
    }
}
