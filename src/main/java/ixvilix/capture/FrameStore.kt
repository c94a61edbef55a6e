package ixvilix.capture

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.plus
import ixvilix.cache.Injection
import ixvilix.config.CoroutineScopes
import ixvilix.image.CapturedImage

class FrameStore() : ImageChannelBase {
    val frames: Flow<CapturedImage>
    val scope: CoroutineScope = CoroutineScopes.defaultScope() + Job()
    var closeChannel: () -> Unit = NoopAction

    var sendParcel: (CapturedImage) -> Unit = NoopImageConsumer

    init {
        Injection.lazyResolve(ImageProvider::class)

        // sendParcel and closeChannel are set only when this flow is first collected. conflate
        // keeps just the latest frame for a slow collector.
        frames = callbackFlow(ProducerCoroutine(this)).conflate()
    }

    /**
     * Must not be called before feedback is collected, because closeChannel is still unassigned
     * then.
     */
    /** Ends the frames to recognition: the capture has the image it needs. */
    fun reset() = closeChannel()

    fun close() {
        closeChannel()
        scope.cancel("Completed")
    }
}
