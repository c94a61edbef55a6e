/*
 * Converts DocumentCaptureConfig to and from the serial form named documentCapture, using
 * kotlinx.serialization's structure encoder and decoder. The descriptor fixes eight elements by
 * index. childSerializers, deserialize and serialize all address fields by those same indices, so
 * the element order must stay in step across all four. Decoding reads either a fixed sequence or
 * indexed keys into local variables, then demands the five required fields. Encoding always writes
 * those five and writes the three optional ones only when they differ from their defaults or the
 * format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ixvilix.api

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

/**
 * Implements the GeneratedSerializer interface, which adds childSerializers to the usual
 * descriptor, serialize and deserialize members.
 */
@OptIn(InternalSerializationApi::class)
internal object DocumentCaptureSerializer: GeneratedSerializer<DocumentCaptureConfig> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("documentCapture") {
        // The last argument marks whether an element is optional: auto, enabled, modelUrl,
        // configUrl and threshold are required, while the two bounding percentages and
        // captureDelay may be absent.
        element("auto", Boolean.serializer().descriptor, emptyList(), false)
        element("enabled", Boolean.serializer().descriptor, emptyList(), false)
        element("modelUrl", String.serializer().descriptor, emptyList(), false)
        element("configUrl", String.serializer().descriptor, emptyList(), false)
        element("threshold", Double.serializer().descriptor, emptyList(), false)
        // Both bounding percentages use a nullable Double descriptor, so an explicit null value is
        // accepted as well as a missing key.
        element("horizontalBoundingPercentage", Double.serializer().nullable.descriptor, emptyList(), true)
        element("verticalBoundingPercentage", Double.serializer().nullable.descriptor, emptyList(), true)
        element("captureDelay", Long.serializer().descriptor, emptyList(), true)
    }

    /**
     * Entries line up with descriptor indices 0 to 7; reordering either side would pair a field
     * with the wrong serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val booleanSerializer = Boolean.serializer()
        val stringSerializer = String.serializer()
        val doubleSerializer = Double.serializer()
        return arrayOf(
            booleanSerializer,
            booleanSerializer,
            stringSerializer,
            stringSerializer,
            doubleSerializer,
            doubleSerializer.nullable,
            doubleSerializer.nullable,
            Long.serializer(),
        )
    }

    override fun deserialize(decoder: Decoder): DocumentCaptureConfig {
        val composite = decoder.beginStructure(descriptor)
        // Required fields start as null so their absence can be detected after reading; the
        // optional ones start at their defaults, which are null for the percentages and 0L for
        // captureDelay.
        var auto: Boolean? = null
        var enabled: Boolean? = null
        var modelUrl: String? = null
        var configUrl: String? = null
        var threshold: Double? = null
        var horizontalBoundingPercentage: Double? = null
        var verticalBoundingPercentage: Double? = null
        var captureDelay = 0L

        // Formats that promise every element in declaration order are read index by index with no
        // key lookup; all other formats go through the keyed loop below.
        if (composite.decodeSequentially()) {
            auto = composite.decodeBooleanElement(descriptor, index = 0)
            enabled = composite.decodeBooleanElement(descriptor, index = 1)
            modelUrl = composite.decodeStringElement(descriptor, index = 2)
            configUrl = composite.decodeStringElement(descriptor, index = 3)
            threshold = composite.decodeDoubleElement(descriptor, index = 4)
            horizontalBoundingPercentage = composite.decodeNullableSerializableElement(
                descriptor = descriptor,
                index = 5,
                deserializer = Double.serializer(),
                previousValue = horizontalBoundingPercentage,
            )
            verticalBoundingPercentage = composite.decodeNullableSerializableElement(
                descriptor = descriptor,
                index = 6,
                deserializer = Double.serializer(),
                previousValue = verticalBoundingPercentage,
            )
            captureDelay = composite.decodeLongElement(descriptor, index = 7)
        } else {
            loop@ while (true) {
                // -1 marks the end of the structure. A key seen twice simply overwrites the
                // earlier value, and an index outside 0 to 7 raises UnknownFieldException.
                val index = composite.decodeElementIndex(descriptor)
                when (index) {
                    -1 -> break@loop
                    0 -> {
                        auto = composite.decodeBooleanElement(descriptor, index = 0)
                    }
                    1 -> {
                        enabled = composite.decodeBooleanElement(descriptor, index = 1)
                    }
                    2 -> {
                        modelUrl = composite.decodeStringElement(descriptor, index = 2)
                    }
                    3 -> {
                        configUrl = composite.decodeStringElement(descriptor, index = 3)
                    }
                    4 -> {
                        threshold = composite.decodeDoubleElement(descriptor, index = 4)
                    }
                    5 -> {
                        horizontalBoundingPercentage = composite.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 5,
                            deserializer = Double.serializer(),
                            previousValue = horizontalBoundingPercentage,
                        )
                    }
                    6 -> {
                        verticalBoundingPercentage = composite.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 6,
                            deserializer = Double.serializer(),
                            previousValue = verticalBoundingPercentage,
                        )
                    }
                    7 -> {
                        captureDelay = composite.decodeLongElement(descriptor, index = 7)
                    }
                    else -> throw kotlinx.serialization.UnknownFieldException(index)
                }
            }
        }

        // The structure is closed before validation, so a missing required field is reported only
        // after all input for the object has been consumed.
        composite.endStructure(descriptor)
        // For example, input with auto, enabled, modelUrl and configUrl but no threshold throws
        // MissingFieldException naming threshold and documentCapture. Input lacking only the
        // optional keys yields null percentages and a captureDelay of 0.
        return DocumentCaptureConfig(
            auto = auto ?: throw MissingFieldException(
                missingField = "auto",
                serialName = descriptor.serialName,
            ),
            enabled = enabled ?: throw MissingFieldException(
                missingField = "enabled",
                serialName = descriptor.serialName,
            ),
            modelUrl = modelUrl ?: throw MissingFieldException(
                missingField = "modelUrl",
                serialName = descriptor.serialName,
            ),
            configUrl = configUrl ?: throw MissingFieldException(
                missingField = "configUrl",
                serialName = descriptor.serialName,
            ),
            threshold = threshold ?: throw MissingFieldException(
                missingField = "threshold",
                serialName = descriptor.serialName,
            ),
            horizontalBoundingPercentage = horizontalBoundingPercentage,
            verticalBoundingPercentage = verticalBoundingPercentage,
            captureDelay = captureDelay,
        )
    }

    override fun serialize(encoder: Encoder, value: DocumentCaptureConfig) {
        val composite = encoder.beginStructure(descriptor)

        // Required fields are written unconditionally, in index order.
        composite.encodeBooleanElement(descriptor, 0, value.auto)
        composite.encodeBooleanElement(descriptor, 1, value.enabled)
        composite.encodeStringElement(descriptor, 2, value.modelUrl)
        composite.encodeStringElement(descriptor, 3, value.configUrl)
        composite.encodeDoubleElement(descriptor, 4, value.threshold)

        // A null percentage is omitted unless the encoder wants defaults encoded; decoding the
        // omitted key restores null, so the value survives the round trip unchanged.
        if (composite.shouldEncodeElementDefault(descriptor, 5) || value.horizontalBoundingPercentage != null) {
            composite.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 5,
                serializer = Double.serializer(),
                value = value.horizontalBoundingPercentage,
            )
        }

        if (composite.shouldEncodeElementDefault(descriptor, 6) || value.verticalBoundingPercentage != null) {
            composite.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 6,
                serializer = Double.serializer(),
                value = value.verticalBoundingPercentage,
            )
        }

        // A captureDelay of 0 is likewise left out. A config with both percentages null and
        // captureDelay 0 writes just the five required keys when defaults are not requested.
        if (composite.shouldEncodeElementDefault(descriptor, 7) || value.captureDelay != 0L) {
            composite.encodeLongElement(descriptor, 7, value.captureDelay)
        }

        composite.endStructure(descriptor)
    }
}
