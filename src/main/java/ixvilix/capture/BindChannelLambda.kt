/*
 * Replaces a frame store's send and close hooks with no-op handlers.
 */
package ixvilix.capture

class BindChannelLambda(private val channel: FrameStore) : () -> Unit {

    override fun invoke() {
        channel.sendParcel = NoopImageConsumer
        channel.closeChannel = NoopAction
    }
}
