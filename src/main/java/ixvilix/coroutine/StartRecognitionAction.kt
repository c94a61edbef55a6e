/*
 * Starts document recognition: resets capture state, stores and captures the document's image,
 * then launches the analysis on the main scope.
 */
package ixvilix.coroutine

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import ixvilix.model.Document

class StartRecognitionAction(private val state: RecognizerSession, private val request: Document) : () -> Unit
{
    override fun invoke()
    {
        state.captureState.reset()
        val image = request.image
        state.capturedImage = image
        state.captureImage(image)
        // The job is not kept, so invoke returns before the analysis finishes.
        MainScope().launch { state.recognizer.analyze(request.image, request) }
    }
}
