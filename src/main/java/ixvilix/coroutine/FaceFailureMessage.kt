/*
 * Builds the log text for a failed face frame, naming the coroutine context and error.
 */
package ixvilix.coroutine

import kotlin.coroutines.CoroutineContext

class FaceFailureMessage(private val context: CoroutineContext, private val error: Throwable) : () -> String {
    override fun invoke(): String = "Face Recognizer Process Frame Failure: $context - $error"
}
