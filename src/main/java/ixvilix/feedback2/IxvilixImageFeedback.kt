package ixvilix.feedback2

import kotlinx.serialization.Serializable

/**
 * detectionType has no default, so callers and serialized input must always supply it, even when
 * it is null.
 */
@Serializable
data class IxvilixImageFeedback(
    val imageId: String,
    val hasAcceptableQuality: Boolean = true,
    val hasBlur: Boolean = false,
    val hasGlare: Boolean = false,
    val hasDetection: Boolean = false,
    val detectionType: DetectionType?,
    val requiresBackCapture: Boolean = false,
    val tooClose: Boolean = false,
    val tooFar: Boolean = false,
) {
    /** Built from decoded fields; [seen] has a bit for each field that was present. */
    constructor(
        seen: Int,
        imageId: String?,
        hasAcceptableQuality: Boolean,
        hasBlur: Boolean,
        hasGlare: Boolean,
        hasDetection: Boolean,
        detectionType: DetectionType?,
        requiresBackCapture: Boolean,
        tooClose: Boolean,
        tooFar: Boolean,
    ) : this(imageId.orEmpty(), hasAcceptableQuality, hasBlur, hasGlare, hasDetection, detectionType, requiresBackCapture, tooClose, tooFar)

    /**
     * Logs under the name IxvilixImageFeedback rather than the class name.
     */
    override fun toString(): String =
        "IxvilixImageFeedback(imageId=$imageId, hasAcceptableQuality=$hasAcceptableQuality, hasBlur=$hasBlur, hasGlare=$hasGlare, hasDetection=$hasDetection, detectionType=$detectionType, requiresBackCapture=$requiresBackCapture, tooClose=$tooClose, tooFar=$tooFar)"
}

/** The feedback on one image, as the feedback flows name it. */
typealias ImageFeedback = IxvilixImageFeedback
