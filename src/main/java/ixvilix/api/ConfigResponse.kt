package ixvilix.api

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
    override fun toString(): String {
        return "Response(configId=$configId, deviceData=$deviceData, configurations=$configurations, d2mSms=$d2mSms)"
    }
}
