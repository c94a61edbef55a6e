/*
 * Holds two shared flows, each buffering up to 64 extra emissions. The flow property re-exposes
 * events, passing each NetworkState through and mapping anything else to null.
 */
package ixvilix.network

import com.ixvilix.docv.core.internal.patterns.events.ErrorEvent
import com.ixvilix.docv.core.internal.patterns.events.IEventFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map

class EventFlowImpl : IEventFlow {
    override val events = MutableSharedFlow<Any>(extraBufferCapacity = 64)
    override val errors = MutableSharedFlow<ErrorEvent>(extraBufferCapacity = 64)
    override val flow: Flow<NetworkState?> = events.map { it as? NetworkState }
}
