/*
 * Wraps a processor and one image as a suspend block for a coroutine builder; invoking it ignores
 * the scope and returns the processor's recognizeSuspend result for that image.
 */
package ixvilix.coroutine

import kotlinx.coroutines.CoroutineScope
import ixvilix.feedback2.IxvilixImageFeedback
import ixvilix.image.CapturedImage

class FaceProcessLambda(private val processor: FeedbackRecognizer, private val image: CapturedImage) :
    suspend (CoroutineScope) -> IxvilixImageFeedback {
    override suspend fun invoke(scope: CoroutineScope): IxvilixImageFeedback = processor.recognizeSuspend(image)
}
