/*
 * Logs a no-internet warning through the queue's config, then emits the shared no-internet state
 * on the injected event flow.
 */
package ixvilix.callback

import com.ixvilix.docv.core.internal.patterns.events.IEventFlow
import ixvilix.cache.Injection
import ixvilix.network.NoInternetState

class NoInternetEventCoroutine(private val queue: StepUploader) {
    suspend fun run() {
        queue.config.logWarning(NoInternetMessage)
        val e = Injection.resolve(IEventFlow::class)
        e.emit(NoInternetState.instance)
    }
}
