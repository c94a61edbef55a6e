/*
 * Drives the selfie capture step. At construction it chooses auto or manual detection, then reacts
 * to camera, recognizer and retry callbacks by updating the Compose detection, animation and
 * capture-status states. Telemetry goes through the lazily resolved Callback, cast to
 * TelemetryReporter at each use. The autoCaptureEnabled and captureInProgress flags gate the
 * recognition and auto-failure handlers, so a capture already under way is not replaced by an
 * error or capturing animation. onScreenShown hands SelfieStartAction to an ImageUploadPoller, and
 * that action submits the session.
 */
package ixvilix.capture2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import com.ixvilix.docv.core.internal.structure.IVerificationFlow
import com.ixvilix.docv.core.internal.timer.ITimer
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import ixvilix.analytics.AnalyticsEvent
import ixvilix.api.StepType
import ixvilix.cache.Injection
import ixvilix.capture.AnalyticsTracker
import ixvilix.capture.CaptureTimings
import ixvilix.capture.SelfieCaptureContract
import ixvilix.capture.checkImageResolution
import ixvilix.capture.getElapsedTime
import ixvilix.capture.processCurrentImage
import ixvilix.capture.resetTimer
import ixvilix.capture.stopTimer
import ixvilix.capture.submitImage
import ixvilix.state.AnimationState
import ixvilix.state.CaptureStatus
import ixvilix.state.DetectionState
import ixvilix.coroutine.RecognizerSession
import ixvilix.error.ImageUploadPoller
import ixvilix.image.CapturedImage
import ixvilix.image.DocumentImage
import ixvilix.model.Face
import ixvilix.model.Model
import ixvilix.navigation.DoneScreen
import ixvilix.session2.Callback
import ixvilix.session2.TelemetryReporter
import ixvilix.session2.VerificationFlowImpl
import ixvilix.shared.CaptureResult
import ixvilix.timer.TimerManager

/**
 * ViewModel for capturing a selfie during the identity verification flow.
 * Handles face detection, capture animations, analysis timing, and navigation.
 */
internal class SelfieCaptureModel :
    CaptureViewModelBase(StepType.SELFIE),
    SelfieCaptureContract {

    /**
     * Built with this model before recognizerWrapper, which wraps it; onRetryCapture replaces its
     * recognizer session with a new one.
     */
    private val recognizerController = RecognizerController(this)
    /**
     * Holds the route of DoneScreen.INSTANCE; the companion's getSessionId returns this same
     * string.
     */
    val sessionId: String = DoneScreen.INSTANCE.route
    val captureCount: MutableIntState = mutableIntStateOf(0)
    val feedbackMessage: MutableState<String> = mutableStateOf("")
    /**
     * captureCount starts at 0 and resultState at SUCCESS; the companion getters return these
     * state objects themselves, so writes through them change this model.
     */
    val resultState: MutableState<CaptureResult> = mutableStateOf(CaptureResult.SUCCESS)
    private val recognizerWrapper: RecognizerWrapper = RecognizerWrapper(recognizerController)
    private val analytics: AnalyticsTracker = AnalyticsTracker()
    /**
     * Starts as NOT_STARTED, which startAutoDetection sets again; onCameraReady moves it to
     * AUTO_DETECTING, onSelfieCaptured to CAPTURED and onCleared to MANUAL_DETECTING.
     */
    override val detectionState: MutableState<DetectionState> = mutableStateOf(DetectionState.NOT_STARTED)
    override val animationState: MutableState<AnimationState> = mutableStateOf(AnimationState.STOPPED)
    var errorDialogShown: Boolean = false
    /**
     * Resolved on first logging use; each call casts it to TelemetryReporter, so a bound Callback
     * of any other type throws ClassCastException.
     */
    private val logger: Lazy<Callback> = Injection.lazyResolve<Callback>(
        Callback::class
    )

    /**
     * Runs after all property initializers, so recognizerWrapper exists when getRecognizer() is
     * called.
     */
    init {
        when {
            isAutoCaptureAllowed() -> startAutoDetection()
            else -> {
                // The manual branch calls markFinished before startManualDetection, which then
                // also sets finished to true.
                getRecognizer().markFinished()
                startManualDetection()
            }
        }
    }

    /**
     * Reads through recognizerWrapper on every call instead of keeping a reference, so the result
     * follows whatever the wrapper currently holds.
     */
    override fun getRecognizer(): RecognizerSession = recognizerWrapper.getHelper()

    override fun getAnalytics(): AnalyticsTracker = analytics



    /**
     * Logs only when auto-capture is on, no capture is in progress and the capturing animation is
     * not yet showing; the animation then starts and capture status becomes CAPTURING.
     */
    override fun recordFirstRecognitionTime() {
        when {
            !autoCaptureEnabled.value || captureInProgress.value -> return
            animationState.value == AnimationState.SELFIE_CAPTURING_ANIMATION -> return
        }
        (logger.value as TelemetryReporter).addData(AnalyticsEvent("selfie_first_recognition_time", getElapsedTime().toString()))
        animationState.value = AnimationState.SELFIE_CAPTURING_ANIMATION
        captureStatus.value = CaptureStatus.CAPTURING
    }

    /**
     * stopTimer runs first, even when a capture is in progress and the method returns early.
     */
    override fun onAutoCaptureFailed() {
        stopTimer()
        // A capture in progress keeps its state: the failure events, the error animation and the
        // switch to manual are all skipped.
        if (captureInProgress.value) return
        (logger.value as TelemetryReporter).addData(AnalyticsEvent("selfie_auto_to_manual_fail_over_occurred", true.toString()))
        (logger.value as TelemetryReporter).addData(AnalyticsEvent("selfie_unable_to_auto_capture_occurred", true.toString())).flushData()
        animationState.value = AnimationState.SELFIE_AUTO_FAILURE_ERROR_ANIMATION
        captureStatus.value = CaptureStatus.ERROR
        // With auto capture off, later recordFirstRecognitionTime calls return early and
        // onSelfieCaptured logs a manual capture.
        autoCaptureEnabled.value = false
    }

    override fun onRetryCapture() {
        super.onRetryCapture()
        // The base retry handling runs first; then a fresh RecognizerSession built from the
        // controller's listener replaces the old one.
        recognizerController.recognizer = RecognizerSession(recognizerController.listener)
        // Auto recognition stays available only for early retries: with auto capture allowed, a
        // retryCount of 0 or 1 leaves finished false, while 2 or more sets it true.
        getRecognizer().finished = retryCount >= 2 || !isAutoCaptureAllowed()
    }

    /**
     * Unlike onScreenShown, this completes the flow without an analytics event and navigates to
     * ready_to_submit_screen instead of starting the upload poller.
     */
    override fun retake() {
        getRecognizer().submitCapturedImage()
        completeFlow(null)
        navigateCallback("ready_to_submit_screen")
    }

    override fun onScreenShown() {
        getRecognizer().submitCapturedImage()
        completeFlow(AnalyticsEvent("verification_occurred_on_selfie_capture_screen", true.toString()))
        // The first argument is an empty lambda; SelfieStartAction is the second and holds the
        // network check and session submission.
        ImageUploadPoller().start({}, SelfieStartAction(this))
    }

    /**
     * The timer is reset only if auto capture was already on; the method then clears the
     * recognizer's finished flag and switches to auto detecting.
     */
    override fun onCameraReady() {
        when {
            autoCaptureEnabled.value -> resetTimer()
        }
        getRecognizer().finished = false
        autoCaptureEnabled.value = true
        detectionState.value = DetectionState.AUTO_DETECTING
    }

    /**
     * Stops the animation and picks the post-capture status: SUBMISSION when the verification flow
     * is selfie-only, otherwise CAPTURED, the same choice as the manual branch of
     * onSelfieCaptured.
     */
    override fun onFlowReset() {
        animationState.value = AnimationState.STOPPED
        when {
            (Injection.resolve<IVerificationFlow>(
                IVerificationFlow::class
            ) as VerificationFlowImpl).isSelfieOnly() ->
                captureStatus.value = CaptureStatus.SUBMISSION

            else -> captureStatus.value = CaptureStatus.CAPTURED
        }
    }

    /**
     * Leaves the model in manual mode with auto capture off.
     */
    override fun onCleared() {
        detectionState.value = DetectionState.MANUAL_DETECTING
        autoCaptureEnabled.value = false
    }

    override fun startAutoDetection() {
        super.startAutoDetection()
        detectionState.value = DetectionState.NOT_STARTED
        // The countdown is launched on a new MainScope after detectionState is reset to
        // NOT_STARTED.
        MainScope().launch { CountdownDelayCoroutine(this@SelfieCaptureModel).start() }
    }

    override fun startManualDetection() {
        super.startManualDetection()
        // Sets finished after the base call; onCameraReady and onRetryCapture are the paths here
        // that can clear it again.
        getRecognizer().finished = true
    }

    override fun onManualCapture() {
        processCurrentImage()
    }

    override fun onSelfieCaptured(image: CapturedImage, detection: Model) {
        // Requires a Face detection; any other Model throws ClassCastException here.
        val face = detection as Face
        // Read before the timer is stopped below; it is logged only for auto captures, while the
        // retry count is logged for every capture.
        val captureTime = getElapsedTime()
        (logger.value as TelemetryReporter).addData(AnalyticsEvent("retry_selfie_attempt_count", retryCount.toString()))
        when {
            autoCaptureEnabled.value -> (logger.value as TelemetryReporter)
                .addData(AnalyticsEvent("selfie_auto_capture_occurred", true.toString()))
                .addData(AnalyticsEvent("selfie_auto_capture_time", captureTime.toString()))

            else -> (logger.value as TelemetryReporter).addData(AnalyticsEvent("selfie_manual_capture_occurred", true.toString()))
        }
        (logger.value as TelemetryReporter).flushData()
        (Injection.resolve<ITimer>(ITimer::class) as TimerManager).stopTimer(CaptureTimings.timerId)
        // Once this is true, onAutoCaptureFailed and recordFirstRecognitionTime return early.
        captureInProgress.value = true
        detectionState.value = DetectionState.CAPTURED
        // Auto captures only start the success animation, while manual ones stop the animation and
        // set SUBMISSION or CAPTURED right away, as onFlowReset does.
        when {
            autoCaptureEnabled.value -> animationState.value = AnimationState.SELFIE_CAPTURED_SUCCESS_ANIMATION
            else -> {
                animationState.value = AnimationState.STOPPED
                when {
                    (Injection.resolve<IVerificationFlow>(
                        IVerificationFlow::class
                    ) as VerificationFlowImpl).isSelfieOnly() ->
                        captureStatus.value = CaptureStatus.SUBMISSION

                    else -> captureStatus.value = CaptureStatus.CAPTURED
                }
            }
        }
        (logger.value as TelemetryReporter).flushData()
    }

    /**
     * Each incoming frame goes through the resolution check.
     */
    override fun onFrameReceived(image: DocumentImage) {
        checkImageResolution(image)
    }

    /**
     * Discarded frames are still passed to submitImage.
     */
    override fun onFrameDiscarded(image: DocumentImage) {
        submitImage(image)
    }

    /**
     * Getters that return the given model's state objects unchanged.
     */
    companion object {
        /**
         * Returns the capture count state of the given view model.
         */
        fun getCaptureCount(receiver: SelfieCaptureModel): MutableIntState {
            return receiver.captureCount
        }

        /**
         * Returns the feedback message state of the given view model.
         */
        fun getFeedbackMessage(receiver: SelfieCaptureModel): MutableState<String> {
            return receiver.feedbackMessage
        }

        /**
         * Returns the capture result state of the given view model.
         */
        fun getResultState(receiver: SelfieCaptureModel): MutableState<CaptureResult> {
            return receiver.resultState
        }

        /**
         * Returns the identifier created for this view model.
         */
        fun getSessionId(receiver: SelfieCaptureModel): String {
            return receiver.sessionId
        }
    }
}
