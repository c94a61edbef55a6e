/*
 * Empties the queue's pending payloads in order, running one job per payload type, then either
 * calls the completion callback on failure or marks the queue idle and emits a connectivity event.
 */
package ixvilix.callback

import com.ixvilix.docv.core.internal.patterns.events.IEventFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ixvilix.cache.Injection
import ixvilix.network.ConnectivityEvent
import kotlin.coroutines.coroutineContext

class QueueDrainCoroutine(private val queue: StepUploader, private val onComplete: () -> Unit) {
    public suspend fun run() {
        // Each payload is sent in its own job, which is awaited before the next payload is taken
        while (queue.pendingPayloads.size > 0) {
            // removeFirst keeps FIFO order, and the loop re-checks the size, so payloads added
            // while a job runs are sent too.
            val payload = queue.pendingPayloads.removeFirst()

            // A payload of a type not listed here is removed without being sent.
            when (payload) {
                is MetadataPayload -> CoroutineScope(coroutineContext).launch { MetadataSendJob(queue, payload).run() }.join()
                is StepUpdatePayload -> CoroutineScope(coroutineContext).launch { StepUpdateAction(queue, payload)() }.join()
                is StepStartPayload -> CoroutineScope(coroutineContext).launch { MetadataSendAction(queue, payload)() }.join()
                is APIRequestPayload -> CoroutineScope(coroutineContext).launch { SendApiRequestJob(payload, queue).run() }.join()
                is StepImagePayload -> CoroutineScope(coroutineContext).launch { UploadStepImageJob(queue, payload).run() }.join()
            }
        }

        // On failure, started is left unchanged and onComplete decides what follows.
        if (queue.failed) {
            onComplete()
        } else {
            queue.started = false
            queue.config.logDebug(RetryQueueCompletedMessage)
            val e = Injection.resolve(IEventFlow::class)
            e.emit(ConnectivityEvent)
        }
    }
}
