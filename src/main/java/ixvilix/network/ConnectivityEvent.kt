package ixvilix.network

/** The offline queue has been sent: the backend can be reached again. */
object ConnectivityEvent

/** A step event was queued for the backend. */
object StepEmitEvent
