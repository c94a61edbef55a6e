/*
 * Image consumer that drops each image, used to replace a frame store's send hook.
 */
package ixvilix.capture

import ixvilix.image.CapturedImage

object NoopImageConsumer : (CapturedImage) -> Unit {

    override fun invoke(it: CapturedImage) = Unit
}
