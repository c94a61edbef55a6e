package ixvilix.state

import com.ixvilix.docv.sdk.R
import ixvilix.shared.CaptureUiType

/**
 * Where a capture screen is: looking for the document or face, capturing, captured, flipping the
 * card, submitting, or failed; the manual states ask the user to take the photo.
 */
enum class CaptureStatus {
    DETECTING,
    MANUAL_CAPTURE,
    CAPTURING,
    FLIP,
    CAPTURED,
    SUBMISSION,
    ERROR;

    /** The title of the capture screen's status card. */
    fun titleRes(type: CaptureUiType): Int = when {
        this == ERROR -> R.string.ERROR_GENERIC_TITLE
        type == CaptureUiType.DOCUMENT_FRONT -> R.string.FRONT_ID_TITLE
        type == CaptureUiType.DOCUMENT_BACK -> R.string.BACK_ID_TITLE
        type == CaptureUiType.VISA -> R.string.VISA
        type == CaptureUiType.SELFIE -> R.string.SELFIE_TITLE
        else -> R.string.PASSPORT_TITLE
    }

    /** The hint under the title, or null when the status has none. */
    fun detailRes(type: CaptureUiType): Int? = when (this) {
        DETECTING, CAPTURING ->
            if (type == CaptureUiType.SELFIE) R.string.POSITION_FACE_DIRECTLY else R.string.MAKE_SURE_INFO_IS_VISIBLE
        MANUAL_CAPTURE ->
            if (type == CaptureUiType.SELFIE) R.string.AVOID_BUSY_BACKGROUNDS else R.string.AVOID_GLARE_SHADOWS
        SUBMISSION -> R.string.READY_TO_SUBMIT_LOADING_TITLE
        ERROR -> R.string.ERROR_GENERIC_MESSAGE
        FLIP, CAPTURED -> null
    }
}

/** Whether a capture screen looks for its subject, automatically or by hand, or has captured it. */
enum class DetectionState {
    NOT_STARTED,
    AUTO_DETECTING,
    MANUAL_DETECTING,
    CAPTURED
}

/** The animation that a capture screen's overlay plays. */
enum class AnimationState {
    STOPPED,
    AUTO_GUIDELINE_ANIMATION,
    AUTO_CAPTURING_ANIMATION,
    AUTO_CAPTURED_SUCCESS_ANIMATION,
    AUTO_FAILURE_ERROR_ANIMATION,
    ID_FLIP_ANIMATION,
    SELFIE_COUNTDOWN_ANIMATION,
    SELFIE_CAPTURING_ANIMATION,
    SELFIE_CAPTURED_SUCCESS_ANIMATION,
    SELFIE_AUTO_FAILURE_ERROR_ANIMATION
}

typealias AnimationStateType = AnimationState
typealias CaptureAnimation = AnimationState
typealias SelfieAnimationState = AnimationState
