/*
 * Producer body that wires the frame store's send and close hooks to this channel. When the
 * channel closes, it resets both hooks to no-ops.
 */
package ixvilix.capture

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import ixvilix.image.CapturedImage

class ProducerCoroutine(private val frameStore: FrameStore) : suspend (ProducerScope<CapturedImage>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<CapturedImage>) {
        frameStore.sendParcel = SendImageLambda(scope)
        frameStore.closeChannel = CloseChannelLambda(scope)

        scope.awaitClose(BindChannelLambda(frameStore))
    }
}
