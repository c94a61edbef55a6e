/*
 * Logs an error-level entry through the uploader's config provider, then resolves the event flow
 * from Injection and emits the step event on it.
 */
package ixvilix.callback

import com.ixvilix.docv.core.internal.patterns.events.IEventFlow
import ixvilix.cache.Injection
import ixvilix.config.DocvLogger
import ixvilix.network.StepEmitEvent

class EventEmitAction(private val store: StepUploader) {
	suspend operator fun invoke() {
		(store.configProvider as DocvLogger).logError(null, EventEmitLog)
		val emitter = Injection.resolve<IEventFlow>()
		emitter.emitEvent(StepEmitEvent)
	}
}
