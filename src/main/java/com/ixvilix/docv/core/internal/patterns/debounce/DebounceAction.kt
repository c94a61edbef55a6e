/*
 * Debounces a callback: each invoke cancels the pending job and launches a new coroutine that
 * waits timer.millis before calling onClick, so only the last call in a burst runs. Calls run on
 * DEFAULT_SCOPE unless setScope replaces it, which affects only later invocations.
 */
package com.ixvilix.docv.core.internal.patterns.debounce

import com.ixvilix.docv.core.internal.timer.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ixvilix.timer.PollDuration

class DebounceAction<T>(val timer: Duration = DEFAULT_TIMEOUT,
                        private val onClick: (T) -> Unit) {
    // For onClick handlers that take no input
    constructor(timer: Duration, onClick: () -> Unit) : this(timer, { _: T -> onClick() })
    companion object {
        val DEFAULT_TIMEOUT = PollDuration(300)
        val DEFAULT_SCOPE = CoroutineScope(Dispatchers.Default)
    }
    private var job: Job? = null
    private var coroutineScope: CoroutineScope = DEFAULT_SCOPE

    @Suppress("UNCHECKED_CAST")
    operator fun invoke() = invoke(null as T)
    operator fun invoke(input: T) {
        job?.cancel()
        job = coroutineScope.launch {
            delay(timer.millis)
            onClick(input)
        }
        job?.start()
    }

    // Replaces the scope that runs the delayed call
    fun setScope(scope: CoroutineScope) {
        coroutineScope = scope
    }
}
