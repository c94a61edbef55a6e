package ixvilix.api

import kotlinx.serialization.Required

@kotlinx.serialization.Serializable
internal data class Request(
    val codeVerifier: String,
    val platform: BodyFactory,
    val deviceModel: String,
    val deviceManufacturer: String,
    val deviceSoftware: String,
    val deviceLocale: String,
    @Required val sdkVersion: String = "2.9.3",
) {
    companion object
}
