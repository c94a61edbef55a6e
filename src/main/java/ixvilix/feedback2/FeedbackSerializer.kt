/*
 * Serializes IxvilixImageFeedback as nine elements whose fixed index order is shared by
 * descriptor, childSerializers, deserialize and serialize. deserialize handles both sequential
 * decoders and decoders driven by index. It collects fields into locals plus a bit mask of the
 * indices read, then passes both to the IxvilixImageFeedback constructor. serialize always writes
 * imageId and detectionType. It writes the other booleans only when they differ from the value it
 * treats as default, or when the encoder asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ixvilix.feedback2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object FeedbackSerializer : GeneratedSerializer<IxvilixImageFeedback> {
    /**
     * The second argument of addElement marks an element optional, so only imageId (index 0) and
     * detectionType (index 5) are required elements.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.ixvilix.docvCapture.core.ui.IxvilixImageFeedback", this,9).apply{
        addElement("imageId",false)
        addElement("hasAcceptableQuality",true)
        addElement("hasBlur",true)
        addElement("hasGlare",true)
        addElement("hasDetection",true)
        addElement("detectionType",false)
        addElement("requiresBackCapture",true)
        addElement("tooClose",true)
        addElement("tooFar",true)
    }
    /**
     * Entries must stay in descriptor index order; index 5 is nullable to match the nullable
     * encode and decode calls for detectionType.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        Boolean.serializer(),
        Boolean.serializer(),
        Boolean.serializer(),
        Boolean.serializer(),
        DetectionType.serializer().nullable,
        Boolean.serializer(),
        Boolean.serializer(),
        Boolean.serializer(),
    )
    override fun deserialize(decoder: Decoder): IxvilixImageFeedback {
        val descriptorCopy = descriptor
        val compositeDecoder = decoder.beginStructure(descriptorCopy)
        // Bit i is set when element i is read. For example, input with only imageId and
        // detectionType gives 0x1 or 0x20 = 0x21, which is 33.
        var seenMask = 0
        var imageName: String? = null
        var hasAcceptableQuality: Boolean = false
        var hasBlur: Boolean = false
        var hasGlare: Boolean = false
        var hasDetection: Boolean = false
        var detectionType: DetectionType? = null
        var requiresBackCapture: Boolean = false
        var tooClose: Boolean = false
        var tooFar: Boolean = false
        val detectionTypeSerializer = DetectionType.serializer()

        // A sequential decoder promises every element in index order, so each element is read
        // exactly once. The mask is then set to 511, which is 0x1FF, all nine low bits.
        if (compositeDecoder.decodeSequentially()) {
            imageName = compositeDecoder.decodeStringElement(this.descriptor, 0)
            hasAcceptableQuality = compositeDecoder.decodeBooleanElement(this.descriptor, 1)
            hasBlur = compositeDecoder.decodeBooleanElement(this.descriptor, 2)
            hasGlare = compositeDecoder.decodeBooleanElement(this.descriptor, 3)
            hasDetection = compositeDecoder.decodeBooleanElement(this.descriptor, 4)
            // The current value of detectionType, still null here, is passed as the previous value
            // for the element.
            detectionType = compositeDecoder.decodeNullableSerializableElement(
                descriptorCopy,
                5,
                detectionTypeSerializer,
                detectionType
            )
            requiresBackCapture = compositeDecoder.decodeBooleanElement(this.descriptor, 6)
            tooClose = compositeDecoder.decodeBooleanElement(this.descriptor, 7)
            tooFar = compositeDecoder.decodeBooleanElement(this.descriptor, 8)
            seenMask = 511
        } else {
            // Elements may arrive in any order. A repeated index overwrites the local while its
            // bit stays set, DECODE_DONE (-1) ends the loop, and any other index throws
            // UnknownFieldException.
            while (true) {
                when (val elementIndex = compositeDecoder.decodeElementIndex(descriptorCopy)) {
                    0 -> {
                        imageName = compositeDecoder.decodeStringElement(descriptorCopy, 0)
                        seenMask = seenMask or 0x1
                    }
                    1 -> {
                        hasAcceptableQuality = compositeDecoder.decodeBooleanElement(descriptorCopy, 1)
                        seenMask = seenMask or 0x2
                    }
                    2 -> {
                        hasBlur = compositeDecoder.decodeBooleanElement(descriptorCopy, 2)
                        seenMask = seenMask or 0x4
                    }
                    3 -> {
                        hasGlare = compositeDecoder.decodeBooleanElement(descriptorCopy, 3)
                        seenMask = seenMask or 0x8
                    }
                    4 -> {
                        hasDetection = compositeDecoder.decodeBooleanElement(descriptorCopy, 4)
                        seenMask = seenMask or 0x10
                    }
                    5 -> {
                        detectionType = compositeDecoder.decodeNullableSerializableElement(
                            descriptorCopy,
                            5,
                            detectionTypeSerializer,
                            detectionType
                        )
                        seenMask = seenMask or 0x20
                    }
                    6 -> {
                        requiresBackCapture = compositeDecoder.decodeBooleanElement(descriptorCopy, 6)
                        seenMask = seenMask or 0x40
                    }
                    7 -> {
                        tooClose = compositeDecoder.decodeBooleanElement(descriptorCopy, 7)
                        seenMask = seenMask or 0x80
                    }
                    8 -> {
                        tooFar = compositeDecoder.decodeBooleanElement(descriptorCopy, 8)
                        seenMask = seenMask or 0x100
                    }
                    -1 -> break
                    else -> throw UnknownFieldException(elementIndex)
                }
            }
        }

        // Nothing in this method checks the mask for the required elements; the mask goes to the
        // constructor unchanged. For example, a missing imageId leaves imageName null and bit 0x1
        // clear.
        compositeDecoder.endStructure(descriptorCopy)

        // The bit mask marks which elements were read
        return IxvilixImageFeedback(
            seenMask,
            imageName,
            hasAcceptableQuality,
            hasBlur,
            hasGlare,
            hasDetection,
            detectionType,
            requiresBackCapture,
            tooClose,
            tooFar,
        )
    }
    override fun serialize(encoder: Encoder, value: IxvilixImageFeedback) {
        val descriptorCopy = descriptor
        val compositeEncoder = encoder.beginStructure(descriptorCopy)
        // imageId is written unconditionally because it is a required element.
        compositeEncoder.encodeStringElement(this.descriptor, 0, value.imageId)
        // hasAcceptableQuality is written when it is false or when defaults are requested. For
        // example, true with defaults off is left out of the output.
        if (compositeEncoder.shouldEncodeElementDefault(this.descriptor, 1) || !value.hasAcceptableQuality) {
            compositeEncoder.encodeBooleanElement(this.descriptor, 1, value.hasAcceptableQuality)
        }
        // This element and indices 3, 4, 6, 7 and 8 are written only when true, unless the encoder
        // asks for default values.
        if (compositeEncoder.shouldEncodeElementDefault(this.descriptor, 2) || value.hasBlur) {
            compositeEncoder.encodeBooleanElement(this.descriptor, 2, value.hasBlur)
        }
        if (compositeEncoder.shouldEncodeElementDefault(this.descriptor, 3) || value.hasGlare) {
            compositeEncoder.encodeBooleanElement(this.descriptor, 3, value.hasGlare)
        }
        if (compositeEncoder.shouldEncodeElementDefault(this.descriptor, 4) || value.hasDetection) {
            compositeEncoder.encodeBooleanElement(this.descriptor, 4, value.hasDetection)
        }
        // detectionType is always written, including when it is null, because it is a required
        // element.
        compositeEncoder.encodeNullableSerializableElement(
            descriptorCopy,
            5,
            DetectionType.serializer(),
            value.detectionType
        )
        if (compositeEncoder.shouldEncodeElementDefault(this.descriptor, 6) || value.requiresBackCapture) {
            compositeEncoder.encodeBooleanElement(this.descriptor, 6, value.requiresBackCapture)
        }
        if (compositeEncoder.shouldEncodeElementDefault(this.descriptor, 7) || value.tooClose) {
            compositeEncoder.encodeBooleanElement(this.descriptor, 7, value.tooClose)
        }
        if (compositeEncoder.shouldEncodeElementDefault(this.descriptor, 8) || value.tooFar) {
            compositeEncoder.encodeBooleanElement(this.descriptor, 8, value.tooFar)
        }
        compositeEncoder.endStructure(descriptorCopy)
    }
}
