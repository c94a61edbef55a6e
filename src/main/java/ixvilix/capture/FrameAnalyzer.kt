package ixvilix.capture

import androidx.compose.runtime.MutableState
import ixvilix.coroutine.RecognizerSession
import ixvilix.image.CapturedImage
import ixvilix.image.DocumentImage
import ixvilix.model.Document
import ixvilix.model.Face
import ixvilix.model.Model
import ixvilix.session2.Callback
import ixvilix.state.AnimationState
import ixvilix.state.DetectionState

/**
 * A capture screen as the camera and the recognition see it: it receives the camera's frames and
 * the recognition's results. Each kind of capture names its members its own way; the defaults here
 * route the camera and the recognition to them.
 */
sealed interface FrameAnalyzer {
    /** The recognition session of the capture. */
    val session: RecognizerSession

    /** Every frame of the preview. */
    fun analyze(image: DocumentImage)

    /** The frames taken while detection runs, with the document type of the capture. */
    fun analyzeWithType(image: DocumentImage)

    /** The recognition accepted [image]; [model] is what it found in it. */
    fun deliver(image: CapturedImage, model: Model?)

    /** Automatic capture ran out of time or of usable frames. */
    fun onTimeout()

    /** A frame showed the document or face, so the capture starts. */
    fun startAutoCapture()

    /** The user takes the photo: the current frame is captured and the camera released. */
    fun release()
}

/** The front of a document captured on the passport screen. */
interface CaptureListener : FrameAnalyzer {
    val recognizer: RecognizerSession
    val eventSink: AnalyticsTracker
    val telemetry: Callback

    fun onImageAnalyzed(image: CapturedImage, model: Model)
    fun onFrameReceived(image: DocumentImage)
    fun onFrameFeedback(image: DocumentImage)
    fun onCaptureError()
    fun onStop()

    override val session get() = recognizer
    override fun analyze(image: DocumentImage) = onFrameReceived(image)
    override fun analyzeWithType(image: DocumentImage) = onFrameFeedback(image)
    override fun deliver(image: CapturedImage, model: Model?) = onImageAnalyzed(image, model ?: Document(image))
    override fun onTimeout() = onCaptureError()
    override fun release() = onStop()
}

/** The front of an ID document. */
interface DocumentFrontSource : FrameAnalyzer {
    val recognizer: RecognizerSession
    val imageFeedbackFlow: AnalyticsTracker

    fun onCaptureResult(image: CapturedImage, inferenceResult: Model)
    fun onFrameReceived(image: DocumentImage)
    fun onFrameDropped(image: DocumentImage)
    fun onDetectionFailed()
    fun onPause()

    override val session get() = recognizer
    override fun analyze(image: DocumentImage) = onFrameReceived(image)
    override fun analyzeWithType(image: DocumentImage) = onFrameDropped(image)
    override fun deliver(image: CapturedImage, model: Model?) = onCaptureResult(image, model ?: Document(image))
    override fun onTimeout() = onDetectionFailed()
    override fun release() = onPause()
}

/** The back of an ID document. */
interface DocumentBackListener : FrameAnalyzer {
    val recognizer: RecognizerSession
    val captureTracker: AnalyticsTracker
    val captureState: MutableState<AnimationState>
    val logger: Callback

    fun onDetectionResult(image: CapturedImage, result: Document)
    fun onImageCaptured(image: DocumentImage)
    fun onImageDiscarded(image: DocumentImage)
    fun onError()
    fun processFrame()

    override val session get() = recognizer
    override fun analyze(image: DocumentImage) = onImageCaptured(image)
    override fun analyzeWithType(image: DocumentImage) = onImageDiscarded(image)
    override fun deliver(image: CapturedImage, model: Model?) = onDetectionResult(image, model as? Document ?: Document(image))
    override fun onTimeout() = onError()
    override fun release() = processFrame()
}

/** The selfie. */
interface SelfieCaptureContract : FrameAnalyzer {
    fun getRecognizer(): RecognizerSession
    fun getAnalytics(): AnalyticsTracker
    fun recordFirstRecognitionTime()
    fun onSelfieCaptured(image: CapturedImage, detection: Model)
    fun onFrameReceived(image: DocumentImage)
    fun onFrameDiscarded(image: DocumentImage)
    fun onAutoCaptureFailed()
    fun onManualCapture()

    override val session get() = getRecognizer()
    override fun analyze(image: DocumentImage) = onFrameReceived(image)
    override fun analyzeWithType(image: DocumentImage) = onFrameDiscarded(image)
    override fun deliver(image: CapturedImage, model: Model?) = onSelfieCaptured(image, model ?: Face(image))
    override fun onTimeout() = onAutoCaptureFailed()
    override fun startAutoCapture() = recordFirstRecognitionTime()
    override fun release() = onManualCapture()
}

/** The id of the running capture timer. */
object CaptureTimings {
    var timerId: Int = 0
}
