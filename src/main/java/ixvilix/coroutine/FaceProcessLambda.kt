package ixvilix.coroutine

import kotlinx.coroutines.CoroutineScope
import ixvilix.feedback2.ImageFeedback2
import ixvilix.image.CapturedImage

class FaceProcessLambda(private val processor: FeedbackRecognizer, private val image: CapturedImage) :
    suspend (CoroutineScope) -> ImageFeedback2 {
    /**
     * The scope argument is unused; the work is done by recognizeSuspend.
     */
    override suspend fun invoke(scope: CoroutineScope): ImageFeedback2 = processor.recognizeSuspend(image)
}
