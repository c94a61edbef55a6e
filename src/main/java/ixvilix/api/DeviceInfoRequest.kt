/*
 * A serializable device description sent with a request, where every constructor leads into the
 * private primary one, whose init block sanitizes the device fields.
 */
package ixvilix.api

import kotlinx.serialization.Serializable

@Serializable
data class DeviceInfoRequest private constructor(
    val locale: String,
    var source: String,
    var deviceModel: String,
    var deviceManufacturer: String,
    var deviceSoftware: String
) {
    /**
     * This is the public entry point, and callers cannot choose the source, which is set to a
     * fixed default string.
     */
    constructor(locale: String, deviceModel: String, deviceManufacturer: String, deviceSoftware: String) :
        this(locale, "google", deviceModel, deviceManufacturer, deviceSoftware)

    /** Built from decoded fields; [seen] has a bit for each field that was present. */
    internal constructor(
        seen: Int,
        locale: String?,
        source: String?,
        deviceModel: String?,
        deviceManufacturer: String?,
        deviceSoftware: String?
    ) : this(locale.orEmpty(), source ?: "google", deviceModel.orEmpty(), deviceManufacturer.orEmpty(), deviceSoftware.orEmpty())

    /**
     * The init block runs on every construction path, copy included, so each new instance holds
     * sanitized device fields, while locale is a val and passes through unchanged.
     */
    init {
        this.apply {
            source = StringSanitizer.sanitize(source)
            deviceModel = StringSanitizer.sanitize(deviceModel)
            deviceManufacturer = StringSanitizer.sanitize(deviceManufacturer)
            deviceSoftware = StringSanitizer.sanitize(deviceSoftware)

        }
    }

    override fun toString() =
        "Request(locale=$locale, source=$source, deviceModel=$deviceModel, deviceManufacturer=$deviceManufacturer, deviceSoftware=$deviceSoftware)"
}
