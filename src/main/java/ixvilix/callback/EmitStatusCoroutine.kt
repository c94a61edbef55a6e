/*
 * Publishes one payload on the queue's event flow, then calls drainQueue.
 */
package ixvilix.callback

class EmitStatusCoroutine(private val queue: StepUploader, private val payload: Callback) {
    suspend fun run() {
        queue.events.emit(payload)
        queue.drainQueue()
    }
}
