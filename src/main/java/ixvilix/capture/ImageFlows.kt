/*
 * Starts collecting a frame store's images in its scope and silently ignores any collection error.
 */
package ixvilix.capture

import kotlinx.coroutines.launch
import ixvilix.image.CapturedImage

fun FrameStore.collectImages(onImage: (CapturedImage) -> Unit) {
    val onError: (Throwable) -> Unit = DefaultErrorHandler
    scope.launch(block = FlowLaunchCoroutine(this, onImage, onError))
}
