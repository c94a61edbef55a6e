/*
 * When invoked, picks the frame listener for a session's recognizer: each document source type
 * gets a DocumentProcessor, and a selfie contract gets a FeedbackRecognizer. RecognizerSession
 * wraps it in lazy, so the choice is made once.
 */
package ixvilix.coroutine

import ixvilix.capture.CaptureListener
import ixvilix.capture.DocumentBackListener
import ixvilix.capture.DocumentFrontSource
import ixvilix.capture.SelfieCaptureContract

class ProcessorFactoryLambda(private val owner: RecognizerSession) : () -> ResultListener {
    override fun invoke(): ResultListener = when (owner.delegate) {
        is DocumentFrontSource -> DocumentProcessor(owner)
        is DocumentBackListener -> DocumentProcessor(owner)
        is CaptureListener -> DocumentProcessor(owner)
        is SelfieCaptureContract -> FeedbackRecognizer(owner)
    }
}
