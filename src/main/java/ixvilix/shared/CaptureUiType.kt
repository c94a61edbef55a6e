package ixvilix.shared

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

    /** The selfie cutout's width over its height. */
    fun selfieAspectRatio(): Float = 1f / SELFIE.aspectRatio()
}
