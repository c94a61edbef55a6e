/*
 * Maps integer codes to document detection kinds; fromInt returns the entry whose value matches,
 * or logs a debug message and returns DOCUMENT_UNSPECIFIED.
 */
package com.ixvilix.docv.core.internal.api.gRPC.enums

import com.ixvilix.docv.core.internal.api.gRPC.IDetectionType
import ixvilix.cache.Injection
import ixvilix.config.ConfigProvider

enum class DocumentDetection(val value: Int) : IDetectionType {
    DOCUMENT_UNSPECIFIED(0),
    DOCUMENT_FRONT(1),
    DOCUMENT_BACK(2),
    DOCUMENT_PASSPORT(3);

    companion object {
        fun fromInt(value: Int): DocumentDetection {
            // Linear scan over entries: 3 gives DOCUMENT_PASSPORT, while 7 or -1 matches nothing
            // and takes the fallback.
            return entries.firstOrNull { it.value == value } ?: run {
                Injection<ConfigProvider>().logDebug { "Document Detection Type not found." }
                DOCUMENT_UNSPECIFIED
            }
        }
    }
}
