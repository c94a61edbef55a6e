/*
 * Serializable device info with SDK version and platform; the no-argument constructor sets both to
 * empty strings.
 */
package ixvilix.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.ixvilix.docv.core.internal.api.APIContract.FeatureConfig.DeviceData")
data class DeviceData(
    val sdkVersion: String,
    val platform: String
) {
    constructor() : this("", "")
}
