package ixvilix.image

/**
 * A frame or photo taken during capture.
 */
interface CapturedImage {
    val identifier: String
    val width: Int
    val height: Int

    /** The image prepared for upload: [image] cropped to its document and compressed. */
    fun cropAndCompress(image: CapturedImage): DocumentImage
}
