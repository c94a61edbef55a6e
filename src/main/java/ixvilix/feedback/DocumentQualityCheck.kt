/*
 * Holds the quality flags decoded from a feedback reply, with an all-false fallback for failed
 * requests.
 */
package ixvilix.feedback

import kotlinx.serialization.Serializable

@Serializable
data class DocumentQualityCheck(
    val imageId: String,
    val hasDetection: Boolean,
    val requiresBack: Boolean,
    val isPassport: Boolean,
    val hasBlur: Boolean
) {
    constructor(imageId: String) : this(imageId, false, false, false, false)
}
