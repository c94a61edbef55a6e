package ixvilix.shared

import com.ixvilix.docv.sdk.R

/**
 * What a capture screen captures, which shapes its camera cutout.
 */
enum class CaptureUiType {
    DOCUMENT_FRONT,
    DOCUMENT_BACK,
    PASSPORT,
    VISA,
    TRAVEL_DOCUMENT,
    SELFIE;

    /** The captured thing's height over its width (ID-1 cards, passport pages, a face). */
    fun aspectRatio(): Float = when (this) {
        PASSPORT, VISA, TRAVEL_DOCUMENT -> 0.704f
        SELFIE -> 4f / 3f
        else -> 0.6306075f
    }

    /** The animation shown when auto capture gives up. */
    fun errorAnimationRes(): Int = R.raw.anim_capture_error

    /** The selfie cutout's width over its height. */
    fun selfieAspectRatio(): Float = 1f / SELFIE.aspectRatio()
}
