/*
 * Exposes the verification outcome as a public enum, mapped one-to-one from the VerifiedStatus
 * type.
 */
package com.ixvilix.docv.sdk

import com.ixvilix.docv.core.ui.VerifiedStatus

enum class IxvilixStatus {
    ACCEPTED,
    DECLINED,
    REVIEW,
    ERROR;

    internal companion object {
        internal fun fromVerifiedStatus(status: VerifiedStatus): IxvilixStatus {
            // The when has no else branch, so any new VerifiedStatus constant must be mapped here
            // or this stops compiling.
            return when (status) {
                VerifiedStatus.ACCEPTED -> ACCEPTED
                VerifiedStatus.DECLINED -> DECLINED
                VerifiedStatus.REVIEW -> REVIEW
                VerifiedStatus.ERROR -> ERROR
            }
        }
    }
}
