/*
 * Extension functions that drive a capture session's image routing and timeout. Incoming images
 * are streamed into the capture state until the session is finished. After that they are held as
 * the front image, which processCurrentImage analyzes on the main scope. One timer job is tracked
 * through CaptureTimings.timerId, which startTimer sets and resetTimer, stopTimer and
 * getElapsedTime read.
 */
package ixvilix.capture

import com.ixvilix.docv.core.internal.timer.ITimer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import ixvilix.cache.Injection
import ixvilix.config.ConfigProvider
import ixvilix.coroutine.AnalyzeImageCoroutine
import ixvilix.coroutine.IdleState
import ixvilix.image.DocumentImage
import ixvilix.timer.DelayedAction
import ixvilix.timer.TimerCancelAction
import ixvilix.timer.TimerJob
import ixvilix.timer.TimerManager
import ixvilix.timer.Timeouts
import kotlin.math.min

/**
 * Resets the capture state. Only when a front image is held does it become the captured image and
 * get sent for analysis.
 */
fun CaptureViewModelBase.processCurrentImage() {
    with(recognizerSession) {
        logger.logDebug(IdleState)
        captureState.reset()
        frontImage?.let {
            capturedImage = it
            captureImage(it)
            MainScope().launch(block = AnalyzeImageCoroutine(this, it))
        }
    }
}

fun CaptureViewModelBase.submitImage(image: DocumentImage) {
    with(recognizerSession) {
        if (finished) {
            frontImage = image
        } else {
            captureState.sendParcel(image)
        }
    }
}

fun CaptureViewModelBase.startTimer() {
    Injection.get<ConfigProvider>().logDebug(StartTimerMessage(this))
    val timer = Injection.get<ITimer>() as TimerManager

    with(CoroutineScope(Dispatchers.Default)) {
        val job = launch { DelayedAction(Timeouts.shortTimeout, TimerExpiredAction(this@startTimer)).run() }
        // The job's hash code becomes its id, stored in the TimerManager with the start time so
        // elapsedTime and stopTimer can find it.
        val id = job.hashCode()
        timer.jobs[id] = TimerJob(System.currentTimeMillis(), job)
        job.invokeOnCompletion(TimerCancelAction(timer, id))
        job.start()
        CaptureTimings.timerId = id
    }
}

/** Starts the capture timer again from zero. */
fun CaptureViewModelBase.resetTimer() {
    (Injection.get<ITimer>() as TimerManager).stopTimer(CaptureTimings.timerId)
    startTimer()
}

fun getElapsedTime(): Long {
    return (Injection.get<ITimer>() as TimerManager).elapsedTime(CaptureTimings.timerId)
}

fun CaptureViewModelBase.stopTimer() {
    (Injection.get<ITimer>() as TimerManager).stopTimer(CaptureTimings.timerId)
    recognizerSession.finished = true
    Injection.get<ConfigProvider>().logDebug(ManualSwitchMessage(this))
}

/**
 * Example: a 1280 by 700 image has a shorter side of 700, which is below 720, so onTimerExpired
 * runs.
 */
fun CaptureViewModelBase.checkImageResolution(image: DocumentImage) {
    // An image whose shorter side is below 720 px is treated like an expired timer
    if (min(image.width, image.height) < 720) {
        onTimerExpired()
    }
}
