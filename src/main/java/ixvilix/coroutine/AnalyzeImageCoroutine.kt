/*
 * Suspend block for a coroutine builder that runs the session recognizer on one captured image,
 * with null as the second argument.
 */
package ixvilix.coroutine

import kotlinx.coroutines.CoroutineScope
import ixvilix.image.CapturedImage

class AnalyzeImageCoroutine(private val state: RecognizerSession, private val image: CapturedImage) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope)
    {
        state.recognizer.analyze(image, null)
    }
}
