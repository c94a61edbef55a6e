package ixvilix.capture

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.plus
import ixvilix.cache.Injection
import ixvilix.config.CoroutineScopes

internal class FrameStore() : ImageChannelBase {
    private val feedback: Flow<Any?>
    private val scope: CoroutineScope = CoroutineScopes.context() + Job()
    lateinit var closeChannel: () -> Unit

    lateinit var onEvent: (Any?) -> Unit

    init {
        Injection.lazyResolve(ImageProvider::class)

        // onEvent and closeChannel are set only when this flow is first collected. conflate keeps
        // just the latest event for a slow collector.
        feedback = callbackFlow {
            onEvent = { trySend(it) }

            closeChannel = { channel.close() }

            awaitClose()
        }.conflate()
    }

    /**
     * Must not be called before feedback is collected, because closeChannel is still unassigned
     * then.
     */
    fun close() {
        closeChannel()
        scope.cancel("Completed")
    }
}
