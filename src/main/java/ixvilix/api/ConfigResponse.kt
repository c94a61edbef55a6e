/*
 * Holds a decoded configuration reply made of a config id, device data, a list of configured
 * features and an SMS config, where d2mSms is read and written with D2mSmsConfigSerializer. The
 * secondary constructor takes nullable decoded values and replaces each null with an empty string,
 * an empty list or a default instance, and it never reads the seen mask. serializers lists the
 * field serializers in field order.
 */
package ixvilix.api

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

import ixvilix.api.DeviceData
import ixvilix.api.D2mSmsConfig
import ixvilix.api.IConfiguredFeature

@Serializable
data class ConfigResponse(
    @Required val configId: String = "",
    val deviceData: DeviceData,
    val configurations: List<IConfiguredFeature>,
    @Serializable(with = D2mSmsConfigSerializer::class) val d2mSms: D2mSmsConfig = D2mSmsConfig()) {
    /** Built from decoded fields; [seen] has a bit for each field that was present. */
    constructor(
        seen: Int,
        configId: String?,
        deviceData: DeviceData?,
        configurations: List<IConfiguredFeature>?,
        d2mSms: D2mSmsConfig?
    ) : this(configId.orEmpty(), deviceData ?: DeviceData(), configurations.orEmpty(), d2mSms ?: D2mSmsConfig())

    companion object {
        /** The serializers of the fields, by their index. */
        val serializers: Array<KSerializer<*>> =
            arrayOf(String.serializer(), DeviceData.serializer(), ListSerializer(IConfiguredFeature.serializer()), D2mSmsConfigSerializer)
    }

    /**
     * The text begins with Response, not ConfigResponse.
     */
    override fun toString(): String {
        return "Response(configId=$configId, deviceData=$deviceData, configurations=$configurations, d2mSms=$d2mSms)"
    }
}
