/*
 * Failure callback that ignores the error and puts the original step-start payload back in the
 * uploader's queue.
 */
package ixvilix.callback

class RequestFailureHandler(private val store: StepUploader, private val event: StepStartPayload) : (Error) -> Unit {
    override fun invoke(it: Error) = store.enqueuePayload(event)
}
