/*
 * Maps integer codes to expiration check results; fromInt falls back to the UNSPECIFIED entry with
 * a debug log when no value matches.
 */
package com.ixvilix.docv.core.internal.api.gRPC.enums

import com.ixvilix.docv.core.internal.api.gRPC.IDetectionType
import ixvilix.cache.Injection
import ixvilix.config.ConfigProvider

enum class DocumentExpirationCheck(val value: Int) : IDetectionType {
    DOCUMENT_EXPIRATION_CHECK_UNSPECIFIED(0),
    DOCUMENT_EXPIRATION_CHECK_EXPIRED(1),
    DOCUMENT_EXPIRATION_CHECK_VALID(2);

    /**
     * Only VALID counts as not expired, so UNSPECIFIED, which includes the fallback for an unknown
     * code such as 5, reports as expired.
     */
    fun isExpired(): Boolean {
        return this != DOCUMENT_EXPIRATION_CHECK_VALID
    }

    companion object {
        fun fromInt(value: Int): DocumentExpirationCheck {
            return entries.firstOrNull { it.value == value } ?: run {
                Injection<ConfigProvider>().logDebug { "Document Expiration Type not found." }
                DOCUMENT_EXPIRATION_CHECK_UNSPECIFIED
            }
        }
    }
}
