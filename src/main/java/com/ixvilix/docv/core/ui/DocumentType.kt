/*
 * Lists the document kinds a session can use, serialized by constant name unless a different
 * serial name is annotated.
 */
package com.ixvilix.docv.core.ui

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class DocumentType {
    DRIVERS_LICENSE,
    PASSPORT,
    VISA,
    ID_CARD,
    RESIDENCE_PERMIT,
    MILITARY_ID,
    HEALTH_CARD,
    TRAVEL_DOCUMENT,
    VOTER_ID,
    TAX_ID,
    @SerialName("")
    NONE,
}
