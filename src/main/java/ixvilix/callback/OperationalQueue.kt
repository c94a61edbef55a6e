/*
 * Holds shared state for an upload queue: lazily injected config, a scope on the given dispatcher,
 * an event flow and pending payloads.
 */
package ixvilix.callback

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import ixvilix.cache.Injection
import ixvilix.config.ConfigProvider
import kotlin.collections.ArrayDeque

abstract class OperationalQueue(context: CoroutineDispatcher) {
    val config: ConfigProvider by Injection.lazyResolve(ConfigProvider::class)
    val configProvider: ConfigProvider get() = config
    protected val scope = CoroutineScope(context)
    /**
     * Each new collector receives all payloads emitted so far.
     */
    val events = MutableSharedFlow<Callback>(replay = Int.MAX_VALUE)
    val pendingPayloads: ArrayDeque<Callback> = ArrayDeque()
    var stopped = false
}
