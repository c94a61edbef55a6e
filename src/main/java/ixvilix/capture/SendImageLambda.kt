/*
 * Offers each image to the producer channel with trySend, never suspending. An image the channel
 * refuses is dropped.
 */
package ixvilix.capture

import kotlinx.coroutines.channels.ProducerScope
import ixvilix.image.CapturedImage

class SendImageLambda(private val scope: ProducerScope<CapturedImage>) : (CapturedImage) -> Unit {

    override fun invoke(image: CapturedImage) {
        scope.trySend(image)
    }
}
