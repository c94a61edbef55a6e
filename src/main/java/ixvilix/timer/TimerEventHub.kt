/*
 * Holds a shared flow of timer events and a map of timer jobs keyed by id.
 */
package ixvilix.timer

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

class TimerEventHub : TimerEvents {
    /**
     * With one extra slot and DROP_OLDEST, an emit never suspends, and events that no one collects
     * are lost.
     */
    private var timerHub: MutableSharedFlow<TimerEvent> =
        MutableSharedFlow(
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
    private val repeatMap: Map<Int, TimerJob> = mutableMapOf()


}
