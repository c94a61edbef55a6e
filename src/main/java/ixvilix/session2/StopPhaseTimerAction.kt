/*
 * Unlike the fixed-phase actions, the phase comes from the constructor, so one class serves any
 * TimerPhase.
 */
package ixvilix.session2

import com.ixvilix.docv.core.internal.structure.OperationalTimer

/**
 * Dispatches [phase] when invoked.
 */
class StopPhaseTimerAction(val timer: OperationalTimer, val phase: TimerPhase) : () -> Unit {
    override fun invoke() = SessionDispatcher.dispatch(phase)
}
