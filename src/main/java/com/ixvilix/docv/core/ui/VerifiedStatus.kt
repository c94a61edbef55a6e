/*
 * Enumerates the four verification outcomes carried by the session's status flow.
 */
package com.ixvilix.docv.core.ui

enum class VerifiedStatus {
    ACCEPTED,
    DECLINED,
    REVIEW,
    ERROR
}
