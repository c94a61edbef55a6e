/*
 * Serializable payload carrying a code verifier, the device's platform, model, manufacturer,
 * software and locale, and the SDK version.
 */
package ixvilix.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Required
import kotlinx.serialization.builtins.serializer

/**
 * sdkVersion is marked Required, so it must be present in decoded input despite its default. In
 * the secondary constructor, absent strings become empty, an absent platform becomes GOOGLE, and
 * an absent sdkVersion becomes "2.9.3".
 */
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
    /** Built from decoded fields; [seen] has a bit for each field that was present. */
    constructor(
        seen: Int,
        codeVerifier: String?,
        platform: BodyFactory?,
        deviceModel: String?,
        deviceManufacturer: String?,
        deviceSoftware: String?,
        deviceLocale: String?,
        sdkVersion: String?
    ) : this(
        codeVerifier.orEmpty(),
        platform ?: BodyFactory.GOOGLE,
        deviceModel.orEmpty(),
        deviceManufacturer.orEmpty(),
        deviceSoftware.orEmpty(),
        deviceLocale.orEmpty(),
        sdkVersion ?: "2.9.3"
    )

    companion object {
        /** The serializers of the fields, by their index. */
        val fieldSerializers: Array<KSerializer<*>> = arrayOf(String.serializer(), BodyFactory.serializer())
    }
}
