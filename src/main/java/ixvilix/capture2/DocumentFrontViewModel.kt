/*
 * Drives the document-front capture screen, and init picks auto or manual detection from
 * isAutoCaptureAllowed. In auto mode, startAutoCapture starts the capture animation, and
 * onAnimationFinished advances the state according to which animation just ended. A capture error
 * fails over to manual through the error animation. An analyzed image moves the screen to
 * CAPTURED, or to SUBMISSION for document-only flows: at once in manual mode, or after the success
 * animation in auto mode. Retries build a new recognizer session, and onScreenShown and retake
 * submit the image, report completion and navigate.
 */
package ixvilix.capture2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.ixvilix.docv.core.internal.structure.IVerificationFlow
import com.ixvilix.docv.core.internal.timer.ITimer
import ixvilix.analytics.AnalyticsEvent
import ixvilix.api.StepType
import ixvilix.cache.Injection
import ixvilix.capture.AnalyticsTracker
import ixvilix.capture.CaptureListener
import ixvilix.capture.CaptureTimings
import ixvilix.capture.checkImageResolution
import ixvilix.capture.getElapsedTime
import ixvilix.capture.processCurrentImage
import ixvilix.capture.startTimer
import ixvilix.capture.stopTimer
import ixvilix.capture.submitImage
import ixvilix.error.ImageUploadPoller
import ixvilix.image.CapturedImage
import ixvilix.image.DocumentImage
import ixvilix.model.Document
import ixvilix.model.Model
import ixvilix.navigation.DoneScreen
import ixvilix.navigation.CaptureInstructionScreen
import ixvilix.coroutine.RecognizerSession
import ixvilix.recognition.ImageRecognizer
import ixvilix.session2.Callback
import ixvilix.session2.VerificationFlowImpl
import ixvilix.shared.CaptureResult
import ixvilix.state.AnimationState
import ixvilix.state.AnimationStateType
import ixvilix.state.CaptureStatus
import ixvilix.state.DetectionState

internal class DocumentFrontViewModel : CaptureScreenBase(StepType.DOCUMENT_FRONT), CaptureListener {

    var isCapturing = false

    private val frontState = RecognizerHolder(this)
    private val recognizerDelegate = RecognizerDelegate(frontState)

    override val recognizer by recognizerDelegate

    /**
     * The done screen's route, used as the base of the navigation in onScreenShown.
     */
    val traceId = DoneScreen.INSTANCE.route

    val captureCountState = mutableStateOf(0)
    val errorMessageState = mutableStateOf("")
    val captureResultState = mutableStateOf(CaptureResult.SUCCESS)

    override val eventSink = AnalyticsTracker()

    override val detectionState = mutableStateOf(DetectionState.AUTO_DETECTING)

    override val animationState: MutableState<AnimationStateType> = mutableStateOf(AnimationState.STOPPED)

    private val telemetryLazy: Lazy<Callback> = Injection.inject(Callback::class)
    override val telemetry by telemetryLazy
    override val analyticsLogger: Callback
        get() = telemetry

    init {
        if (isAutoCaptureAllowed()) {
            startAutoDetection()
        } else {
            // Manual mode also disables auto capture on the recognizer itself, not only in the UI
            // state.
            recognizer.disableAutoCapture()
            startManualDetection()
        }
    }

    private fun navigateToNextScreen() {
        val showBackOption = true
        navigateCallback.invoke("${CaptureInstructionScreen.INSTANCE.route}/$showBackOption")
    }

    override fun startAutoCapture() {
        // Ignored once auto mode was switched off (manual start or capture error) or after an
        // image was analyzed (captureInProgress is true), so repeated calls do not restart the
        // animation.
        if (autoCaptureEnabled.value && !captureInProgress.value) {
            recordFirstRecognitionTime(
                getElapsedTime()
            )
            animationState.value = AnimationState.AUTO_CAPTURING_ANIMATION
            captureStatus.value = CaptureStatus.CAPTURING
        }
    }

    override fun retake() {
        recognizer.submitCapturedImage()
        completeFlow(null)
        navigateToNextScreen()
    }

    override fun onScreenShown() {
        recognizer.submitCapturedImage()

        // Completion carries an analytics event whose value is the string "true".
        completeFlow(AnalyticsEvent("verification_occurred_on_document_capture_front_screen", true.toString()))

        // Navigation waits for the poller's callback. The route is traceId?count?message/RESULT,
        // and with the initial state values it is the done route followed by ?0?/SUCCESS.
        ImageUploadPoller().start({}) {
            navigateCallback(
                "$traceId?${captureCountState.value}?${errorMessageState.value}/${captureResultState.value.name}"
            )
        }
    }

    override fun onAnimationFinished() {
        when (animationState.value) {
            AnimationState.AUTO_FAILURE_ERROR_ANIMATION -> {
                // Only detection switches to manual here, and animationState keeps the failure
                // value.
                detectionState.value = DetectionState.MANUAL_DETECTING
            }
            AnimationState.AUTO_CAPTURED_SUCCESS_ANIMATION -> {
                animationState.value = AnimationState.STOPPED
                detectionState.value = DetectionState.CAPTURED

                // Document-only flows go to SUBMISSION and others to CAPTURED. onImageAnalyzed
                // repeats this branch for manual mode, so change both together.
                if( ( Injection.resolve(IVerificationFlow::class) as VerificationFlowImpl)
                        .isDocumentOnly()
                ) {
                    captureStatus.value = CaptureStatus.SUBMISSION
                } else {
                    captureStatus.value = CaptureStatus.CAPTURED
                }
            }
            AnimationState.AUTO_GUIDELINE_ANIMATION -> {
                // The capture timer starts only when the guideline animation ends in auto mode.
                if (autoCaptureEnabled.value) {
                    startTimer()
                }
            }
            else -> {
            }
        }
    }

    override fun onCaptureError() {
        // Stops the timer before failing over. Once the error animation ends, onAnimationFinished
        // switches detection to manual.
        stopTimer()
        recordAutoToManualFailOver()
        autoCaptureEnabled.value = false
        captureStatus.value = CaptureStatus.ERROR
        animationState.value = AnimationState.AUTO_FAILURE_ERROR_ANIMATION
    }

    override fun onRetryCapture() {
        // Super runs first so that retryCount and the mode are already updated. Example: on the
        // first retry with auto allowed, retryCount is 1, the new session is not finished and the
        // timer starts. On the second retry, retryCount is 2, the session is marked finished,
        // detection is manual and no timer runs.
        super.onRetryCapture()
        frontState.recognizer = RecognizerSession(frontState.listener)
        recognizer.finished = (retryCount >= 2 || !isAutoCaptureAllowed())
        if (autoCaptureEnabled.value) {
            startTimer()
        }
    }

    override fun onStop() {
        processCurrentImage()
    }

    override fun onImageAnalyzed(image: CapturedImage, model: Model) {
        val document = (model as Document)
        recordCapture(image, getElapsedTime())

        Injection.resolve(ITimer::class).stopTimer(CaptureTimings.timerId)
        // Setting this blocks startAutoCapture from restarting the capture animation.
        captureInProgress.value = true

        // In auto mode the state changes wait for onAnimationFinished after the success animation,
        // while manual mode applies them at once.
        if (autoCaptureEnabled.value) {
            animationState.value = AnimationState.AUTO_CAPTURED_SUCCESS_ANIMATION
        } else {
            animationState.value = AnimationState.STOPPED
            detectionState.value = DetectionState.CAPTURED

            if( (Injection.resolve(IVerificationFlow::class) as VerificationFlowImpl)
                    .isDocumentOnly()
            ) {
                captureStatus.value = CaptureStatus.SUBMISSION
            } else {
                captureStatus.value = CaptureStatus.CAPTURED
            }
        }

        telemetry.flushData()
    }

    override fun onFrameReceived(image: DocumentImage) {
        checkImageResolution(image)
    }

    override fun onFrameFeedback(image: DocumentImage) {
        submitImage(image)
    }
}
