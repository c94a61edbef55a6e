/*
 * A no-argument action that sends TimerPhase.IMAGE_META_DATA to SessionDispatcher each time it is
 * invoked.
 */
package ixvilix.session2

import com.ixvilix.docv.core.internal.structure.OperationalTimer

class ImageMetaDataTimerAction(val timer: OperationalTimer) : () -> Unit {
    override fun invoke() = SessionDispatcher.dispatch(TimerPhase.IMAGE_META_DATA)
}
