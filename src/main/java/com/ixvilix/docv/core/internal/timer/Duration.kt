package com.ixvilix.docv.core.internal.timer

/**
 * A span of time in milliseconds; [label] names what it measures, when anything does.
 */
open class Duration(val millis: Long, val label: String?) : Comparable<Duration> {
    override fun compareTo(other: Duration): Int = millis.compareTo(other.millis)
}
