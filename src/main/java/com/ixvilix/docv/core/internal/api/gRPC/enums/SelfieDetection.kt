/*
 * Maps integer codes onto two selfie detection states; fromInt matches each code by its value,
 * while fromIntAsBoolean reads the code the other way round.
 */
package com.ixvilix.docv.core.internal.api.gRPC.enums

import com.ixvilix.docv.core.internal.api.gRPC.IDetectionType
import ixvilix.cache.Injection
import ixvilix.config.ConfigProvider
import ixvilix.config.DocvLogger

enum class SelfieDetection(val value: Int) : IDetectionType {
    SELFIE_UNSPECIFIED(0),
    SELFIE_DETECTED(1);

    companion object {
        fun fromInt(value: Int): SelfieDetection {
            // Linear search over entries, so 1 gives SELFIE_DETECTED and 0 gives
            // SELFIE_UNSPECIFIED.
            return entries.find { it.value == value }
                ?: run {
                    // An unknown code such as 5 is logged at debug level through the resolved
                    // config provider and falls back to SELFIE_UNSPECIFIED instead of throwing.
                    val configProvider = Injection.resolve(ConfigProvider::class)
                    (configProvider as DocvLogger).logDebug { "Selfie Detection type not found." }
                    return SELFIE_UNSPECIFIED
                }
        }

        /**
         * A value of 0 means a selfie was detected; any other value means it was not.
         */
        fun fromIntAsBoolean(value: Int): SelfieDetection {
            return if (value == 0) SELFIE_DETECTED else SELFIE_UNSPECIFIED
        }
    }
}
