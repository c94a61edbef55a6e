package ixvilix.flow

import kotlinx.coroutines.flow.FlowCollector

/** The window that the debouncing and throttling collectors use, in milliseconds. */
private const val WINDOW_MILLIS = 300L

/**
 * Passes every value on, in the order it arrives.
 */
class BufferingCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) = downstream.emit(value)
}

/**
 * Passes a value on only after a quiet window: a value that arrives within the window of the
 * previous one is dropped.
 */
class DebouncingCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {
    private var lastArrival = Long.MIN_VALUE

    override suspend fun emit(value: T) {
        val now = System.currentTimeMillis()
        val quiet = lastArrival == Long.MIN_VALUE || now - lastArrival >= WINDOW_MILLIS
        lastArrival = now
        if (quiet) downstream.emit(value)
    }
}

/**
 * Passes at most one value per window: values that arrive within the window of the last value
 * passed on are dropped.
 */
class ThrottlingCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {
    private var lastEmission = Long.MIN_VALUE

    override suspend fun emit(value: T) {
        val now = System.currentTimeMillis()
        if (lastEmission == Long.MIN_VALUE || now - lastEmission >= WINDOW_MILLIS) {
            lastEmission = now
            downstream.emit(value)
        }
    }
}
