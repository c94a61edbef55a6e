package com.ixvilix.docv.core.internal.structure

/**
 * The core's timers and metrics, as handed to the timer actions.
 */
interface OperationalTimer
