/*
 * Wraps an image callback as a flow onEach action that forwards each frame.
 */
package ixvilix.capture

import ixvilix.image.CapturedImage

class ImageCollector(private val onImage: (CapturedImage) -> Unit) : suspend (CapturedImage) -> Unit {

    override suspend fun invoke(value: CapturedImage) {
        onImage(value)
    }
}
