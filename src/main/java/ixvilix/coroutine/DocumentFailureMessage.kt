/*
 * Builds the log text for a failed document frame, naming the coroutine context and error.
 */
package ixvilix.coroutine

import kotlin.coroutines.CoroutineContext

class DocumentFailureMessage(private val context: CoroutineContext, private val error: Throwable) : () -> String {
    override fun invoke(): String = "Document Recognizer Process Frame Failure: $context - $error"
}
