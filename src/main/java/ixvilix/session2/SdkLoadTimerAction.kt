/*
 * A no-argument action that sends TimerPhase.SDK_LOAD to SessionDispatcher each time it is
 * invoked.
 */
package ixvilix.session2

import com.ixvilix.docv.core.internal.structure.OperationalTimer

class SdkLoadTimerAction(val timer: OperationalTimer) : () -> Unit {
    override fun invoke() = SessionDispatcher.dispatch(TimerPhase.SDK_LOAD)
}
