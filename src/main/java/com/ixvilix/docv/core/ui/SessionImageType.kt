/*
 * Categories under which a session stores and counts captured images.
 */
package com.ixvilix.docv.core.ui

enum class SessionImageType {
    DOCUMENT_FRONT,
    DOCUMENT_BACK,
    SELFIE
}
