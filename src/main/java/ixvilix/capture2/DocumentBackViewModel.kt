/*
 * Drives capture of the document back, using recognizer results, timer-based auto capture and
 * animation states to decide when the screen reaches CAPTURED and where it navigates next.
 * Construction picks auto or manual detection; auto mode starts the timer, and onError falls back
 * to manual detection after the failure animation ends. A detection result stops the timer and
 * marks a capture in progress; in auto mode the screen waits for the success animation to finish
 * before setting CAPTURED. captureState backs animationState, and logger, resolved lazily through
 * Injection, also serves as the analytics logger.
 */
package ixvilix.capture2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.ixvilix.docv.core.internal.structure.IVerificationFlow
import com.ixvilix.docv.core.internal.timer.ITimer
import ixvilix.api.StepType
import ixvilix.cache.Injection
import ixvilix.capture.CaptureTimings
import ixvilix.capture.CaptureTracker
import ixvilix.capture.DocumentBackListener
import ixvilix.capture.checkImageResolution
import ixvilix.capture.getElapsedTime
import ixvilix.capture.processCurrentImage
import ixvilix.capture.startTimer
import ixvilix.capture.stopTimer
import ixvilix.capture.submitImage
import ixvilix.image.CapturedImage
import ixvilix.image.DocumentImage
import ixvilix.model.Document
import ixvilix.navigation.CaptureInstructionScreen
import ixvilix.navigation.ReadyToSubmitScreen
import ixvilix.coroutine.RecognizerSession
import ixvilix.recognition.ImageRecognizer
import ixvilix.session2.Callback
import ixvilix.session2.TelemetryReporter
import ixvilix.session2.VerificationFlowImpl
import ixvilix.state.AnimationState
import ixvilix.state.AnimationStateType
import ixvilix.state.CaptureAnimation
import ixvilix.state.CaptureStatus
import ixvilix.state.DetectionState
import ixvilix.timer.TimerManager

internal class DocumentBackViewModel : CaptureScreenBase(StepType.DOCUMENT_BACK),
    DocumentBackListener {

    private val recognizerHolder = RecognizerHolder(this)
    /**
     * Delegates to recognizerHolder, whose recognizer onRetryCapture replaces with a new
     * RecognizerSession.
     */
    override val recognizer: ImageRecognizer<CapturedImage, Document> by RecognizerDelegate(recognizerHolder)

    override val captureTracker = CaptureTracker()

    // Custom state machines for this capture screen.
    override val detectionState = mutableStateOf(DetectionState.AUTO_DETECTING)
    override val captureState: MutableState<CaptureAnimation> = mutableStateOf(AnimationState.STOPPED)

    override val logger: Callback by Injection.lazyResolve()
    override val animationState: MutableState<AnimationStateType>
        get() = captureState
    override val analyticsLogger: Callback
        get() = logger

    init {
        if (isAutoCaptureAllowed()) {
            startAutoDetection()
            resumeAutoCapture()
        } else {
            // If auto capture is not allowed, notify the detector and show manual detection UI.
            recognizer.markFinished()
            startManualDetection()
        }
    }

    override fun processFrame() {
        processCurrentImage()
    }

    override fun onError() {
        // Stops the timer and disables auto capture; when the error animation ends,
        // onAnimationFinished switches detection to manual.
        stopTimer()
        recordAutoToManualFailOver()
        autoCaptureEnabled.value = false
        captureStatus.value = CaptureStatus.ERROR
        captureState.value = AnimationState.AUTO_FAILURE_ERROR_ANIMATION
    }

    override fun onAnimationFinished() {
        // Only the failure and success animations change state; all other animations end without
        // effect.
        when (captureState.value) {
            AnimationState.AUTO_FAILURE_ERROR_ANIMATION -> {
                detectionState.value = DetectionState.MANUAL_DETECTING
            }
            AnimationState.AUTO_CAPTURED_SUCCESS_ANIMATION -> {
                captureState.value = AnimationState.STOPPED
                captureStatus.value = CaptureStatus.CAPTURED
                detectionState.value = DetectionState.CAPTURED
            }
            else -> { /* No action */ }
        }
    }

    override fun startAutoCapture() {
        // Ignored when auto capture is off or a capture is already in progress; otherwise it
        // records the first recognition time before starting the capturing animation.
        if (autoCaptureEnabled.value && !captureInProgress.value) {
            recordFirstRecognitionTime(getElapsedTime())
            captureState.value = AnimationState.AUTO_CAPTURING_ANIMATION
            captureStatus.value = CaptureStatus.CAPTURING
        }
    }

    override fun onImageCaptured(image: DocumentImage) {
        checkImageResolution(image)
    }

    override fun onImageDiscarded(image: DocumentImage) {
        submitImage(image)
    }

    /**
     * Restarts the timer only while auto capture is enabled; called at construction and after each
     * retry.
     */
    fun resumeAutoCapture() {
        if (autoCaptureEnabled.value) {
            startTimer()
        }
    }

    override fun onDetectionResult(image: CapturedImage, result: Document) {
        val currentImageTime = getElapsedTime()
        recordCapture(image, currentImageTime)
        // The ITimer registration must resolve to a TimerManager, or this cast throws.
        val timerManager = Injection.resolve(ITimer::class) as TimerManager
        timerManager.stopTimer(CaptureTimings.timerId)
        // Once this is set, later startAutoCapture calls are ignored.
        captureInProgress.value = true
        // In auto mode CAPTURED is set later, when the success animation finishes; in manual mode
        // it is set right away.
        if (autoCaptureEnabled.value) {
            captureState.value = AnimationState.AUTO_CAPTURED_SUCCESS_ANIMATION
        } else {
            captureState.value = AnimationState.STOPPED
            captureStatus.value = CaptureStatus.CAPTURED
            detectionState.value = DetectionState.CAPTURED
        }
        (logger as TelemetryReporter).flushData()
    }

    override fun retake() {
        recognizer.submitCapturedImage()
        completeFlow(null)
        // Navigation happens only if a capture has already completed; otherwise the screen stays
        // put.
        if (detectionState.value == DetectionState.CAPTURED) {
            navigateAfterCapture()
        }
    }

    fun navigateAfterCapture() {
        val flow = Injection.resolve(IVerificationFlow::class) as VerificationFlowImpl
        // Document-only flows go straight to submission; other flows go to capture instructions
        // with true as the route argument.
        if (flow.isDocumentOnly()) {
            navigateCallback.invoke(ReadyToSubmitScreen.INSTANCE.route)
        } else {
            navigateCallback.invoke(
                "${CaptureInstructionScreen.INSTANCE.route}/true"
            )
        }
    }
    override fun onRetryCapture() {
        super.onRetryCapture()
        recognizerHolder.recognizer = RecognizerSession(recognizerHolder.listener)
        // Manual capture after two retries or when auto capture is not allowed.
        recognizer.manualCapture = !(retryCount < 2 && isAutoCaptureAllowed())
        resumeAutoCapture()
    }
}
