/*
 * Maps integer codes to document support check results; fromInt falls back to the UNSPECIFIED
 * entry with a debug log when no value matches.
 */
package com.ixvilix.docv.core.internal.api.gRPC.enums

import com.ixvilix.docv.core.internal.api.gRPC.IDetectionType
import ixvilix.cache.Injection
import ixvilix.config.ConfigProvider

enum class DocumentSupportCheck(val value: Int) : IDetectionType {
    DOCUMENT_SUPPORT_CHECK_UNSPECIFIED(0),
    DOCUMENT_SUPPORT_CHECK_DECLINED(1),
    DOCUMENT_SUPPORT_CHECK_ACCEPTED(2);

    /**
     * Only ACCEPTED counts as supported, so DECLINED and UNSPECIFIED, including the fallback for
     * unknown codes, both return false.
     */
    fun isSupported(): Boolean {
        return this == DOCUMENT_SUPPORT_CHECK_ACCEPTED
    }

    companion object {
        fun fromInt(value: Int): DocumentSupportCheck {
            return entries.firstOrNull { it.value == value } ?: run {
                Injection<ConfigProvider>().logDebug { "Document Support Type not found." }
                DOCUMENT_SUPPORT_CHECK_UNSPECIFIED
            }
        }
    }
}
