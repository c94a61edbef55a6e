/*
 * Suspend block that runs the session recognizer on the face's own image and passes the face along
 * with it.
 */
package ixvilix.coroutine

import kotlinx.coroutines.CoroutineScope
import ixvilix.model.Face

class FaceRecognitionCoroutine(private val state: RecognizerSession, private val face: Face) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope)
    {
        state.recognizer.analyze(face.image, face)
    }
}
