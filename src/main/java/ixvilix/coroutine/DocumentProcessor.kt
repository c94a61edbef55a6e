package ixvilix.coroutine

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import ixvilix.cache.Injection.lazyResolve
import ixvilix.capture.FrameFlowSource
import ixvilix.capture.SelfieCaptureContract
import ixvilix.config.ConfigProvider
import ixvilix.config.DocvLogger
import ixvilix.feedback2.IxvilixImageFeedback
import ixvilix.image.CapturedImage
import ixvilix.model.Document

/**
 * Document recognition. Sends frames for quality checks and hands over the first acceptable one.
 * */
class DocumentProcessor(delegate: RecognizerSession) : ResultListener {
    private val owner: CaptureRecorder = delegate
    val logger by lazyResolve(ConfigProvider::class)
    /**
     * SupervisorJob stops one failed frame from cancelling the other frames in flight; failures go
     * to the handler.
     */
    private val scope: CoroutineContext = SupervisorJob().plus(DocumentProcessorErrorHandler(CoroutineExceptionHandler.Key, this))

    private suspend fun processFrame(image: CapturedImage): IxvilixImageFeedback =
        FrameFlowSource().documentFeedbackFlow(image).first().toIxvilixImageFeedback()

    override fun onEvent(image: CapturedImage) {
        // limiting the number of frames sent to processing to the server.
        if (scope.job.children.count { it.isActive } > 10) {
            return
        }

        // Send image to server.
        val deferred = CoroutineScope(scope).async { processFrame(image) }

        // Wait result and assign callbacks; the handler, not the job, comes from scope.
        CoroutineScope(Dispatchers.Default + scope.minusKey(Job)).launch {
            // If processFrame failed, await rethrows to the handler and neither branch below runs.
            val response = deferred.await()
            // Any detection clears the recognizer on the main thread, even when quality is not yet
            // acceptable.
            if (response.hasDetection) {
                MainScope().launch(block = ClearRecognizerCoroutine(owner as RecognizerSession))
            }

            // Acceptable image: stop pending frames and hand over the document.
            if (response.hasAcceptableQuality) {
                // Cancels the frames still being processed in this scope.
                scope.cancelChildren()
                val doc = Document(image)
                val session = owner as RecognizerSession
                val onCallAllowed = StartRecognitionAction(session, doc)
                // Selfie steps are not delayed.
                if (session.callDelayer.recognizer is SelfieCaptureContract) {
                    onCallAllowed()
                } else {
                    // Other steps wait until the callQueue duration has elapsed.
                    session.callDelayer.delayCallsUntilElapsed(session.callDelayer.callQueue, onCallAllowed)
                }
            }
        }
    }
}
