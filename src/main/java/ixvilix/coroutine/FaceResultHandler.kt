/*
 * Waits for one face frame's feedback and acts on it, as a suspend block run inside a coroutine.
 * If the deferred failed, await rethrows and neither branch runs. A detection launches
 * ClearRecognizerCoroutine on the main scope. An acceptable-quality result stops the processor's
 * other frame jobs, logs the face, stores the image on the session and launches
 * FaceRecognitionCoroutine.
 */
package ixvilix.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import ixvilix.feedback2.IxvilixImageFeedback
import ixvilix.image.CapturedImage
import ixvilix.model.Face

class FaceResultHandler(
    private val deferred: Deferred<IxvilixImageFeedback>,
    private val processor: FeedbackRecognizer,
    private val image: CapturedImage
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = deferred.await()

        // The two checks are independent, so one response can launch both coroutines.
        if (response.hasDetection) {
            MainScope().launch(block = ClearRecognizerCoroutine(processor.delegate as RecognizerSession))
        }

        // Acceptable image: stop pending frames and hand over the face.
        if (response.hasAcceptableQuality) {
            // This runs before the handover, so frame jobs still queued in the processor's scope
            // cannot deliver another face.
            processor.scope.cancelChildren()
            val face = Face(image)
            val session = processor.delegate as RecognizerSession
            session.logger.logDebug(FaceCapturedMessage(face))
            session.captured.close()
            // Set before captureImage and the recognition coroutine, so later submitCapturedImage
            // calls can read it.
            session.capturedImage = image
            session.captureImage(image)
            MainScope().launch(block = FaceRecognitionCoroutine(session, face))
        }
    }
}
