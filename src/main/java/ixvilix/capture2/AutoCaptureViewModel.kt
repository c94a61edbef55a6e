/*
 * Holds the shared Compose state of a camera capture screen that can run in automatic or manual
 * mode, with subclasses supplying the detection and animation state. startAutoDetection and
 * startManualDetection each set the enabled flag, the capture status and the detection state
 * together. onRetryCapture chooses between them from the retry count and isAutoCaptureAllowed.
 * Auto capture is allowed only when the injected Settings is enabled and the feature config
 * enables document auto capture.
 */
package ixvilix.capture2

import androidx.camera.view.PreviewView
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MediatorLiveData
import com.ixvilix.docv.core.ui.IFeatureConfig
import ixvilix.api.StepType
import ixvilix.cache.Injection
import ixvilix.capture.FrameAnalyzer
import ixvilix.coroutine.RecognizerSession
import ixvilix.settings.Marker
import ixvilix.settings.Settings
import ixvilix.state.AnimationStateType
import ixvilix.state.CaptureStatus
import ixvilix.state.DetectionState
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.SupervisorJob

abstract class AutoCaptureViewModel(type: StepType) : CaptureScreenViewModel(type) {

    abstract val detectionState: MutableState<DetectionState>
    abstract val animationState: MutableState<AnimationStateType>

    val captureInProgress = mutableStateOf(false)

    val captureStatus = mutableStateOf(CaptureStatus.DETECTING)

    val previewState: MediatorLiveData<PreviewView.StreamState> =
        MediatorLiveData(PreviewView.StreamState.IDLE)

    val isCameraReady = mutableStateOf(false)
    val autoCaptureEnabled = mutableStateOf(false)

    /**
     * Incremented on each onRetryCapture and not reset in this class, so once it reaches 2 every
     * later retry stays manual.
     */
    var retryCount = 0

    /**
     * Set by onScreenCleared and reset by onRetryCapture.
     */
    var isCleared = false

    init {
        // The combined context is built but not kept
        SupervisorJob() + CoroutineExceptionHandler { context, throwable ->
            configProvider.logDebug(FeedbackFrameFailureMessage(context, throwable))
        }
    }

    /** The recognition session of this capture. */
    val recognizerSession: RecognizerSession
        get() = (this as FrameAnalyzer).session

    /** Automatic capture ran out of time: each capture fails over in its own way. */
    fun onTimerExpired() = (this as FrameAnalyzer).onTimeout()

    open fun onScreenCleared() {
        isCleared = true
    }

    open fun onCameraReady() {}

    open fun onAnimationFinished() {}

    /**
     * Widens onCleared to public so code outside the ViewModel can run it.
     */
    public override fun onCleared() = super.onCleared()

    abstract fun retake()

    open fun onScreenShown() {}

    open fun onRetryCapture() {
        isCleared = false
        captureInProgress.value = false
        retryCount += 1
        // Example: the first retry moves retryCount from 0 to 1, and 1 < 2, so it goes automatic
        // if allowed. The second retry makes it 2 and goes manual whatever the settings say.
        if ((retryCount < 2) && isAutoCaptureAllowed()) {
            startAutoDetection()
        } else {
            startManualDetection()
        }
    }

    open fun onFlowReset() {}

    open fun startManualDetection() {
        // Turning the flag off first makes subclasses that check autoCaptureEnabled, such as
        // startAutoCapture, ignore later detections.
        autoCaptureEnabled.value = false
        detectionState.value = DetectionState.MANUAL_DETECTING
        captureStatus.value = CaptureStatus.MANUAL_CAPTURE
    }

    open fun startAutoDetection() {
        autoCaptureEnabled.value = true
        captureStatus.value = CaptureStatus.DETECTING
        detectionState.value = DetectionState.AUTO_DETECTING
    }

    companion object {

        /**
         * Resolves both injected objects on every call, so later changes are seen. Settings is
         * checked first, which means the feature config is never resolved when settings are
         * disabled.
         */
        fun isAutoCaptureAllowed(): Boolean {
            val settings = Injection.resolve(Marker::class) as Settings
            if( !settings.enabled) {
                return false
            }

            val featureConfig = Injection.resolve(IFeatureConfig::class)
            return featureConfig.isDocAutoCaptureEnabled()
        }
    }
}
