/*
 * Builds the debug log line for a failed feedback frame, naming the coroutine context and the
 * throwable.
 */
package ixvilix.capture2

import kotlin.coroutines.CoroutineContext

internal class FeedbackFrameFailureMessage(
    private val context: CoroutineContext,
    private val failure: Throwable
) : () -> String {
    override fun invoke(): String {
        return "Image Feedback Frame Failure: $context - $failure"
    }
}
