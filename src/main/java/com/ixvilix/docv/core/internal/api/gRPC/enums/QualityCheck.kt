/*
 * Maps integer codes to quality check results in two ways: fromInt matches the value with an
 * UNSPECIFIED fallback and debug log, while fromIntAsBoolean treats the code as a flag.
 */
package com.ixvilix.docv.core.internal.api.gRPC.enums

import ixvilix.cache.Injection
import ixvilix.config.ConfigProvider

enum class QualityCheck(val value: Int) {
    QUALITY_CHECK_UNSPECIFIED(0),
    QUALITY_CHECK_FAILED(1),
    QUALITY_CHECK_PASSED(2);

    companion object {
        fun fromInt(value: Int): QualityCheck {
            return entries.firstOrNull { it.value == value } ?: run {
                Injection<ConfigProvider>().logDebug { "Quality Check Type not found." }
                QUALITY_CHECK_UNSPECIFIED
            }
        }

        /**
         * Zero gives PASSED and every other code gives FAILED, so 2 yields FAILED here while
         * fromInt(2) yields QUALITY_CHECK_PASSED.
         */
        fun fromIntAsBoolean(value: Int): QualityCheck {
            return if (value == 0) QUALITY_CHECK_PASSED else QUALITY_CHECK_FAILED
        }
    }
}
