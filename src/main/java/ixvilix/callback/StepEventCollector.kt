/*
 * Sends each Callback emitted to the collector to the handler for its concrete type: metadata,
 * step update, step start, API request or step image. Each handler runs in a coroutine launched in
 * the collector's own context. That coroutine is joined before emit returns, so events are handled
 * one at a time in the order they are emitted. Callbacks of any other type are ignored.
 */
package ixvilix.callback

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext

class StepEventCollector(private val store: StepUploader) : FlowCollector<Callback> {
	private suspend fun handleEvent(event: Callback) {
		if (event is MetadataPayload) {
			// CoroutineScope(coroutineContext) reuses the caller's Job, so the launched coroutine
			// is its child, and join suspends until the handler finishes.
			CoroutineScope(coroutineContext).launch {
				MetadataSendJob(store, event).run()
			}.join()
		} else if (event is StepUpdatePayload) {
			CoroutineScope(coroutineContext).launch {
				StepUpdateAction(store, event)()
			}.join()
		} else if (event is StepStartPayload) {
			CoroutineScope(coroutineContext).launch {
				MetadataSendAction(store, event)()
			}.join()
		} else if (event is APIRequestPayload) {
			CoroutineScope(coroutineContext).launch {
				SendApiRequestJob(event, store).run()
			}.join()
		} else if (event is StepImagePayload) {
			CoroutineScope(coroutineContext).launch {
				UploadStepImageJob(store, event).run()
			}.join()
		}
	}

	override suspend fun emit(value: Callback) = handleEvent(value)
}
