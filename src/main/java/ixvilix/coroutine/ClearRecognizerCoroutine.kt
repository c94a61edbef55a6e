/*
 * Suspend block for a coroutine builder that clears the session recognizer when it runs.
 */
package ixvilix.coroutine

import kotlinx.coroutines.CoroutineScope

class ClearRecognizerCoroutine(private val state: RecognizerSession) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope)
    {
        state.recognizer.clear()
    }
}
