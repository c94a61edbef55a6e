/*
 * Drives the front-of-document capture step as a state machine over detectionState, animationState
 * and captureStatus. The init block chooses auto or manual detection. startAutoCapture,
 * onDetectionFailed and onCaptureResult react to recognition events. Many transitions finish only
 * in onAnimationFinished, which uses the animation that just played to pick the next state. Once
 * onCaptureResult sets captureInProgress, startAutoCapture and the auto-to-manual fallback do
 * nothing, and retake leads to the back-of-ID screen either directly or through the flip
 * animation.
 */
package ixvilix.capture2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.ixvilix.docv.core.internal.timer.ITimer
import ixvilix.api.StepType
import ixvilix.cache.Injection
import ixvilix.capture.AnalyticsTracker
import ixvilix.capture.CaptureTimings
import ixvilix.capture.DocumentFrontSource
import ixvilix.capture.checkImageResolution
import ixvilix.capture.getElapsedTime
import ixvilix.capture.processCurrentImage
import ixvilix.capture.startTimer
import ixvilix.capture.stopTimer
import ixvilix.capture.submitImage
import ixvilix.coroutine.RecognizerSession
import ixvilix.state.AnimationState
import ixvilix.state.AnimationStateType
import ixvilix.state.CaptureStatus
import ixvilix.state.DetectionState
import ixvilix.image.CapturedImage
import ixvilix.image.DocumentImage
import ixvilix.model.Document
import ixvilix.model.Model
import ixvilix.session2.Callback
import ixvilix.session2.TelemetryReporter
import ixvilix.timer.TimerManager

class DocumentFrontCaptureViewModel() : CaptureScreenBase(StepType.DOCUMENT_FRONT),
    DocumentFrontSource {
    // State Management
    private val captureState = RecognizerHolder(this)
    /**
     * The recognizer is delegated through captureState, and onRetryCapture gives captureState a
     * fresh RecognizerSession when the user retries.
     */
    override val recognizer by RecognizerDelegate(captureState)

    // Flow System
    override val imageFeedbackFlow = AnalyticsTracker()

    // UI State
    override val detectionState = mutableStateOf(DetectionState.AUTO_DETECTING)
    override val animationState: MutableState<AnimationStateType> = mutableStateOf(AnimationState.STOPPED)

    // Service Locator Pattern
    override val analyticsLogger: Callback by Injection.lazyResolve()

    /**
     * When auto-capture is not allowed, the recognizer is marked finished before manual detection
     * starts, so no automatic recognition runs in manual mode.
     */
    init {
        // Initialize based on auto-capture setting
        if (AutoCaptureViewModel.isAutoCaptureAllowed()) startAutoDetection()
        else {
            recognizer.markFinished()
            startManualDetection()
        }
    }

    // === Capture Control ===
    override fun startAutoCapture() {
        // Does nothing when auto-capture is off or a capture has already been taken, so a late
        // recognition cannot restart the capturing animation.
        if (!autoCaptureEnabled.value || captureInProgress.value) return
        recordFirstRecognitionTime(getElapsedTime())
        animationState.value = AnimationState.AUTO_CAPTURING_ANIMATION
        captureStatus.value = CaptureStatus.CAPTURING
    }

    // === Navigation & Flow Control ===
    override fun retake() {
        // These two calls run before the branch, so both the flip path and the direct navigation
        // path first submit the image and complete the flow with null.
        recognizer.submitCapturedImage()
        completeFlow(null)

        if (detectionState.value == DetectionState.CAPTURED) {
            // Front captured - switch to back capture
            animationState.value = AnimationState.ID_FLIP_ANIMATION
            captureStatus.value = CaptureStatus.FLIP
        } else {
            // Navigate to back ID screen
            navigateCallback("back_id_capture_screen")
        }
    }

    // === Animation Callbacks ===
    override fun onAnimationFinished() {
        // Animations not listed here, such as STOPPED or AUTO_CAPTURING_ANIMATION, leave every
        // state unchanged when they finish.
        when (animationState.value) {
            // Auto-failure error animation completed - switch to manual detecting
            AnimationState.AUTO_FAILURE_ERROR_ANIMATION -> {
                detectionState.value = DetectionState.MANUAL_DETECTING
            }
            // Auto capture success animation completed - update state to CAPTURED
            AnimationState.AUTO_CAPTURED_SUCCESS_ANIMATION -> {
                animationState.value = AnimationState.STOPPED
                captureStatus.value = CaptureStatus.CAPTURED
                detectionState.value = DetectionState.CAPTURED
            }

            // ID flip animation completed - stop animation and navigate to back ID screen
            AnimationState.ID_FLIP_ANIMATION -> {
                animationState.value = AnimationState.STOPPED
                navigateCallback("back_id_capture_screen")
            }
            // Auto guideline animation completed - start timer for auto capture
            AnimationState.AUTO_GUIDELINE_ANIMATION -> {
                // If onDetectionFailed has already turned auto-capture off, the guideline
                // finishing starts no timer.
                if (autoCaptureEnabled.value) {
                    startTimer()
                }
            }

            else -> {}
        }
    }

    /**
     * The timer is stopped even when a capture is in progress; only the fallback to manual mode is
     * skipped then. The failure animation set below later switches detection to MANUAL_DETECTING
     * in onAnimationFinished.
     */
    override fun onDetectionFailed() {
        stopTimer()
        if (captureInProgress.value) return
        recordAutoToManualFailOver()
        autoCaptureEnabled.value = false
        captureStatus.value = CaptureStatus.ERROR
        animationState.value = AnimationState.AUTO_FAILURE_ERROR_ANIMATION
    }

    override fun onRetryCapture() {
        super.onRetryCapture()
        captureState.recognizer = RecognizerSession(captureState.listener)
        // Example: retryCount 2 gives finished = true even with auto-capture allowed, while
        // retryCount 1 with auto-capture allowed gives false, so the new session keeps
        // recognizing.
        recognizer.finished = retryCount >= 2 || !isAutoCaptureAllowed()
        if (autoCaptureEnabled.value) startTimer()
    }

    override fun onPause() {
        processCurrentImage()
    }

    override fun onFrameReceived(image: DocumentImage) {
        checkImageResolution(image)
    }

    override fun onFrameDropped(image: DocumentImage) {
        submitImage(image)
    }

    override fun onCaptureResult(image: CapturedImage, inferenceResult: Model) {
        // The cast requires a Document; any other Model throws ClassCastException before the
        // capture is recorded.
        val documentResult = inferenceResult as Document

        // Record capture completion
        recordCapture(image, getElapsedTime())
        (Injection.resolve<ITimer>() as TimerManager).stopTimer(CaptureTimings.timerId)
        // Mark capture as complete to prevent duplicate processing
        captureInProgress.value = true

        // Handle auto-capture animation and state updates
        if (autoCaptureEnabled.value) {
            // Auto capture: play success animation
            animationState.value = AnimationState.AUTO_CAPTURED_SUCCESS_ANIMATION
        } else {
            // Manual capture: stop animation and update state immediately
            animationState.value = AnimationState.STOPPED
            // Manual capture has no success animation, so it sets here the same final states that
            // onAnimationFinished sets after AUTO_CAPTURED_SUCCESS_ANIMATION.
            captureStatus.value = CaptureStatus.CAPTURED
            detectionState.value = DetectionState.CAPTURED
        }
        (analyticsLogger as TelemetryReporter).flushData()
    }
}
