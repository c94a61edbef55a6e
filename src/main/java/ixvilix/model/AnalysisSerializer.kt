/*
 * Converts Analysis and BoundingBox to and from kotlinx.serialization structures by hand. Encoding
 * writes each field at its fixed descriptor index. Decoding loops on decodeElementIndex until
 * DECODE_DONE, so fields can arrive in any order, and it ORs one bit per decoded index into a seen
 * mask. The mask goes first to each model's constructor, followed by the decoded values.
 * Descriptor order, serialize indices and deserialize indices must stay in step.
 */
package ixvilix.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * Serializer of the recognition's analysis: the status of the barcode, face and MRZ checks, and
 * whether the image is blurred; all four are required.
 */
object AnalysisSerializer : KSerializer<Analysis> {
    /**
     * The element positions here are the indices 0 to 3 used by serialize and deserialize, so
     * reordering them changes which value goes to which field.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.ixvilix.docv.core.internal.recognition.model.Analysis") {
            element("barcode", AnalysisStatus.serializer().descriptor)
            element("face", AnalysisStatus.serializer().descriptor)
            element("mrz", AnalysisStatus.serializer().descriptor)
            element<Boolean>("isBlurred")
        }

    override fun serialize(encoder: Encoder, value: Analysis) = encoder.encodeStructure(descriptor) {
        encodeSerializableElement(descriptor, 0, AnalysisStatus.serializer(), value.barcode)
        encodeSerializableElement(descriptor, 1, AnalysisStatus.serializer(), value.face)
        encodeSerializableElement(descriptor, 2, AnalysisStatus.serializer(), value.mrz)
        encodeBooleanElement(descriptor, 3, value.isBlurred)
    }

    override fun deserialize(decoder: Decoder): Analysis = decoder.decodeStructure(descriptor) {
        var seen = 0
        var barcode: AnalysisStatus? = null
        var face: AnalysisStatus? = null
        var mrz: AnalysisStatus? = null
        // A missing isBlurred stays false here, and its bit 3 stays clear in seen.
        var isBlurred = false
        while (true) {
            val index = decodeElementIndex(descriptor)
            when (index) {
                0 -> barcode = decodeSerializableElement(descriptor, 0, AnalysisStatus.serializer())
                1 -> face = decodeSerializableElement(descriptor, 1, AnalysisStatus.serializer())
                2 -> mrz = decodeSerializableElement(descriptor, 2, AnalysisStatus.serializer())
                3 -> isBlurred = decodeBooleanElement(descriptor, 3)
                // Any other index is skipped without setting a bit.
                CompositeDecoder.DECODE_DONE -> break
                else -> continue
            }
            // For example, if only barcode and mrz are decoded, seen = (1 shl 0) or (1 shl 2) = 5.
            seen = seen or (1 shl index)
        }
        Analysis(seen, barcode, face, mrz, isBlurred)
    }
}

/**
 * Serializer of a bounding box: left, top, width and height, all required.
 */
object BoundingBoxSerializer : KSerializer<BoundingBox> {
    private val names = listOf("left", "top", "width", "height")

    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.ixvilix.docv.core.internal.recognition.model.BoundingBox") {
            // The order of names fixes the indices: left 0, top 1, width 2, height 3. These match
            // the list in serialize and the slots in values.
            names.forEach { element<Int>(it) }
        }

    override fun serialize(encoder: Encoder, value: BoundingBox) = encoder.encodeStructure(descriptor) {
        listOf(value.left, value.top, value.width, value.height).forEachIndexed { index, v ->
            encodeIntElement(descriptor, index, v)
        }
    }

    override fun deserialize(decoder: Decoder): BoundingBox = decoder.decodeStructure(descriptor) {
        var seen = 0
        val values = IntArray(4)
        while (true) {
            val index = decodeElementIndex(descriptor)
            if (index == CompositeDecoder.DECODE_DONE) break
            // An index outside 0..3 is skipped, so values is never indexed out of range.
            if (index !in values.indices) continue
            values[index] = decodeIntElement(descriptor, index)
            seen = seen or (1 shl index)
        }
        // Absent fields stay 0 in values, and only seen tells them apart from a decoded 0.
        BoundingBox(seen, values[0], values[1], values[2], values[3])
    }
}
