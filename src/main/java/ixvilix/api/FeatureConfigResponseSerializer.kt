/*
 * A hand-written kotlinx.serialization serializer for ConfigResponse, whose descriptor fixes four
 * element indices. deserialize fills local variables by index and records each element it reads in
 * a bit mask, which it passes to ConfigResponse's constructor. serialize writes the elements back
 * in the same order. The file-level suppression lets this code build against library internals
 * such as GeneratedSerializer and PluginGeneratedSerialDescriptor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ixvilix.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object FeatureConfigResponseSerializer : GeneratedSerializer<ConfigResponse> {
    /**
     * The element order sets indices 0 to 3, which childSerializers, deserialize and serialize all
     * rely on, so any reordering here means changing all three, and only d2mSms is marked
     * optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.ixvilix.docv.core.internal.api.APIContract.FeatureConfig.Response", this, 4).apply {
        addElement("configId", false)
        addElement("deviceData", false)
        addElement("configurations", false)
        addElement("d2mSms", true)
    }

    /**
     * This must list one serializer per element, in descriptor order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), DeviceData.serializer(), ConfigResponse.serializers[2], D2mSmsConfigSerializer)

    override fun deserialize(decoder: Decoder): ConfigResponse {
        val compositeDecoder = decoder.beginStructure(descriptor)
        val res = ConfigResponse.serializers

        var configId: String? = null
        var deviceData: DeviceData? = null
        var configurations: List<IConfiguredFeature>? = null
        var d2mSms: D2mSmsConfig? = null
        // Bit mask of the elements that were read
        var seen = 0

        // Formats that promise every element in order take this branch, where all four are read
        // without index lookup and seen becomes 15, meaning bits 1, 2, 4 and 8 are all set.
        if (compositeDecoder.decodeSequentially()) {
            configId = compositeDecoder.decodeStringElement(descriptor, 0)
            deviceData = compositeDecoder.decodeSerializableElement(descriptor, 1, DeviceData.serializer(), null)
            configurations = compositeDecoder.decodeSerializableElement(descriptor, 2, res[2], null) as List<IConfiguredFeature>?
            d2mSms = compositeDecoder.decodeSerializableElement(descriptor, 3, D2mSmsConfigSerializer, null)
            seen = 15
        } else {
            var cont = true
            // Otherwise elements can arrive in any order or be absent, and each index sets its own
            // bit, so input holding only configId and configurations gives seen = 1 or 4 = 5.
            while (cont) {
                when (val index = compositeDecoder.decodeElementIndex(descriptor) ) {
                    -1 -> cont = false
                    0 -> {
                        configId = compositeDecoder.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        // The earlier value is passed back so that, if the key repeats, the
                        // decoder can merge with it or replace it.
                        deviceData = compositeDecoder.decodeSerializableElement(descriptor, 1, DeviceData.serializer(), deviceData)
                        seen = seen or 2
                    }
                    2 -> {
                        configurations = compositeDecoder.decodeSerializableElement(descriptor, 2, res[2], configurations) as List<IConfiguredFeature>?
                        seen = seen or 4
                    }
                    3 -> {
                        d2mSms = compositeDecoder.decodeSerializableElement(descriptor, 3, D2mSmsConfigSerializer, d2mSms)
                        seen = seen or 8
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // This is called once for both branches, after all elements are consumed.
        compositeDecoder.endStructure(descriptor)

        return ConfigResponse(seen, configId, deviceData, configurations, d2mSms)

    }

    /**
     * When a value's d2mSms is omitted here, reading it back leaves bit 8 clear and passes d2mSms
     * as null to the constructor.
     */
    override fun serialize(encoder: Encoder, value: ConfigResponse) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        val res = ConfigResponse.serializers
        compositeEncoder.encodeStringElement(descriptor, 0, value.configId)
        compositeEncoder.encodeSerializableElement(descriptor, 1, DeviceData.serializer(), value.deviceData)
        compositeEncoder.encodeSerializableElement(descriptor, 2, res[2] as KSerializer<List<IConfiguredFeature>>, value.configurations)

        // d2mSms is omitted when it equals D2mSmsConfig(false), unless the encoder asks
        // for defaults to be encoded.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.d2mSms != D2mSmsConfig(false)) {
            compositeEncoder.encodeSerializableElement(descriptor, 3, D2mSmsConfigSerializer, value.d2mSms)
        }

        compositeEncoder.endStructure(descriptor)
    }
}
