/*
 * A no-argument action that sends TimerPhase.DOCUMENT_MODEL_META_DATA to SessionDispatcher each
 * time it is invoked.
 */
package ixvilix.session2

import com.ixvilix.docv.core.internal.structure.OperationalTimer

class DocumentModelMetaDataTimerAction(val timer: OperationalTimer) : () -> Unit {
    override fun invoke() = SessionDispatcher.dispatch(TimerPhase.DOCUMENT_MODEL_META_DATA)
}
