package com.ixvilix.docv.core.internal.patterns.debounce

import com.ixvilix.docv.core.internal.timer.Duration
import kotlinx.coroutines.CoroutineScope

/**
 * Debounce generator from a function which takes one argument
 */
fun <T> ((T) -> Unit).debounce(timeout: Duration = DebounceAction.DEFAULT_TIMEOUT,
                               scope: CoroutineScope? = null) : (T) -> Unit {
    // Each debounce call makes its own DebounceAction, so separately wrapped functions debounce
    // independently.
    val debouncedClick = DebounceAction(timeout, this)
    // Without a scope, the delayed call runs on the shared Dispatchers.Default scope.
    if(null != scope) {
        debouncedClick.setScope(scope)
    }
    return {
        debouncedClick(it)
    }
}

/**
 * Debounce generator from a function which takes no args
 */
fun (() -> Unit).debounce(timeout: Duration = DebounceAction.DEFAULT_TIMEOUT,
                          scope: CoroutineScope? = null) : () -> Unit {
    // Uses the no-input constructor, so T is Unit.
    val debouncedClick = DebounceAction<Unit>(timeout, this)
    if(null != scope) {
        debouncedClick.setScope(scope)
    }
    return {
        debouncedClick()
    }
}
