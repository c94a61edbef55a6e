package ixvilix.coroutine

import com.ixvilix.docv.core.ui.ISession
import com.ixvilix.docv.core.ui.SessionImageType
import ixvilix.api.StepType
import ixvilix.cache.Injection.lazyResolve
import ixvilix.capture.CaptureListener
import ixvilix.capture.DocumentBackListener
import ixvilix.capture.DocumentFrontSource
import ixvilix.capture.FrameAnalyzer
import ixvilix.capture.FrameStore
import ixvilix.capture.SelfieCaptureContract
import ixvilix.capture.collectImages
import ixvilix.config.ConfigProvider
import ixvilix.model.Model
import ixvilix.image.CapturedImage
import ixvilix.session2.Callback
import ixvilix.timer.Stopwatch

/**
 * Drives recognition for one capture step of the given recognizer.
 * */
class RecognizerSession(val delegate: FrameAnalyzer) : CaptureRecorder, CaptureSubmitter {
    /**
     * The first matching branch wins, so DocumentBackListener gives the back step and plain
     * CaptureListener gives the front step.
     */
    val stepType = when (delegate) {
        is DocumentFrontSource -> StepType.DOCUMENT_FRONT
        is DocumentBackListener -> StepType.DOCUMENT_BACK
        is CaptureListener -> StepType.DOCUMENT_FRONT
        is SelfieCaptureContract -> StepType.SELFIE
    }
    /**
     * Built on first use; the processor kind follows the delegate type.
     */
    val processorLazy = lazy(ProcessorFactoryLambda(this))
    val processor by processorLazy
    var frontImage: CapturedImage? = null
    /**
     * Must be assigned before submitCapturedImage runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var capturedImage: CapturedImage
    val callDelayer = CallDelayer(delegate)
    val frameBuffer = Stopwatch()
    private val session by lazyResolve(ISession::class)
    private val pipeline by lazyResolve(Callback::class)
    val logger by lazyResolve(ConfigProvider::class)
    var finished = false
    /**
     * Image collection starts as soon as the session is constructed.
     */
    val captured = FrameStore().also { channel ->
        channel.collectImages(ImageProcessedHandler(this))
    }
    override fun captureImage(image: CapturedImage) {
        // Keep these branches in step with recognizerType so each delegate type maps to the same
        // side.
        when (delegate) {
            is DocumentFrontSource ->
                session.capture(SessionImageType.DOCUMENT_FRONT, image)
            is DocumentBackListener ->
                session.capture(SessionImageType.DOCUMENT_BACK, image)
            is CaptureListener ->
                session.capture(SessionImageType.DOCUMENT_FRONT, image)
            is SelfieCaptureContract ->
                session.capture(SessionImageType.SELFIE, image)
        }
    }
    override fun markFinished() {
        finished = true
    }

    /** Whether frames are no longer recognized automatically, so the user takes the photo. */
    var manualCapture: Boolean by this::finished

    /** The channel the capture's frames go to recognition through. */
    val captureState: FrameStore
        get() = captured

    /** What recognizes the frames: this session, which hands its results to the capture. */
    val recognizer: RecognizerSession
        get() = this

    fun disableAutoCapture() = markFinished()

    /** The recognition found [model] in [image], or, with no model, the user took the photo. */
    fun analyze(image: CapturedImage, model: Model?) = delegate.deliver(image, model)

    /** A frame showed the document or face: the capture starts. */
    fun clear() = delegate.startAutoCapture()
    override fun submitCapturedImage() {
        pipeline.sendImage(
            image = capturedImage,
            stepType = stepType
        )
    }
}
