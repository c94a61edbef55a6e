/*
 * Times SDK phases (initial load, image upload, model download and other duration metrics) and
 * reports the results to a logger and a telemetry reporter. A start call launches a coroutine job,
 * registers it with the timer manager under the job's hash code, and stores that id in
 * SharedState.timers under a DurationMetric key. The matching log call looks the id up, reads the
 * elapsed milliseconds, stops the timer and reports. When no id is recorded, a fallback action
 * object is constructed with this core. Every collaborator is resolved through Injection at call
 * time.
 */
package com.ixvilix.docv.core

import com.ixvilix.docv.core.internal.structure.LocalizationFacade
import com.ixvilix.docv.core.internal.structure.OperationalTimer
import com.ixvilix.docv.core.internal.structure.SequenceFacade
import com.ixvilix.docv.core.internal.timer.ITimer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ixvilix.analytics.AnalyticsEvent
import ixvilix.analytics.EventFactory
import ixvilix.api.StepType
import ixvilix.cache.Injection
import ixvilix.config.ConfigProvider
import ixvilix.config.DocvLogger
import ixvilix.config.TransferSpeedMessage
import ixvilix.session2.Callback
import ixvilix.session2.DocumentModelMetaDataTimerAction
import ixvilix.session2.DurationMetric
import ixvilix.session2.ImageMetaDataTimerAction
import ixvilix.session2.LoadTimeLogMessage
import ixvilix.session2.SdkLoadTimerAction
import ixvilix.session2.SharedState
import ixvilix.session2.StopPhaseTimerAction
import ixvilix.session2.TelemetryReporter
import ixvilix.timer.TimeoutReporter
import ixvilix.timer.TimerCancelAction
import ixvilix.timer.TimerJob
import ixvilix.timer.TimerManager
import ixvilix.timer.Timeouts

/**
 * Every method has a default body, so implementers inherit all of the timing and reporting logic.
 */
interface ICore: SequenceFacade, LocalizationFacade, OperationalTimer{

    fun startSDKInitialLoadTimer() {
        startDurationTimer(DurationMetric.SDK_LOAD)
        // This is the value that getSdkStartTime returns later.
        SharedState.lastTimestamp = System.currentTimeMillis()
    }

    fun startImageMetaDataTimer() {
        startDurationTimer(DurationMetric.IMAGE_META_DATA)
    }

    fun startModelMetaDataTimer() {
        startDurationTimer(DurationMetric.DOCUMENT_MODEL_META_DATA)
    }

    /**
     * Starts a timer for [key]; the timer id is the hash code of the launched job.
     */
    fun startDurationTimer(key: DurationMetric) {
        val timer = Injection.resolve(ITimer::class) as TimerManager
        val timeOut = Timeouts.longTimeout
        // The job runs TimeoutReporter with the long timeout on the Default dispatcher; it is both
        // the timer and its timeout watchdog.
        val job = CoroutineScope(Dispatchers.Default).launch { TimeoutReporter(timeOut).report() }
        val timerJob = TimerJob(System.currentTimeMillis(), job)
        val timerId = job.hashCode()
        // The job is registered in the manager's jobs map before the completion handler is
        // attached, so the handler gets the same id that the map uses.
        timer.jobs[timerId] = timerJob
        job.invokeOnCompletion(TimerCancelAction(timer, timerId))
        job.start()
        // Starting the same key twice replaces the stored id, so later log and reset calls only
        // reach the newest timer for that key.
        SharedState.timers[key] = timerId
    }

    fun logSDKInitialLoad(isDesktopToMobileFlow: Boolean) {
        // Without a stored SDK_LOAD id, nothing is logged and a SdkLoadTimerAction is built
        // instead.
        SharedState.timers[DurationMetric.SDK_LOAD]?.let { timerId ->
            val duration = ((Injection.resolve(ITimer::class) as TimerManager).elapsedTime(timerId))
            (Injection.resolve(ITimer::class) as TimerManager).stopTimer(timerId)
            (Injection.resolve(ConfigProvider::class) as DocvLogger).logInfo(LoadTimeLogMessage(duration, isDesktopToMobileFlow))
            // Desktop-to-mobile loads report the duration as a string event, while other loads go
            // through EventFactory.
            val analyticsEvent = if (isDesktopToMobileFlow) {
                AnalyticsEvent("initial_desktop_to_mobile_load_time", duration.toString())
            } else {
                EventFactory.create("initial_sdk_load_time", duration)
            }
            (Injection.resolve(Callback::class) as TelemetryReporter).addData(analyticsEvent)
        } ?: SdkLoadTimerAction(this)
    }

    fun logImageMetaData(type: StepType, fileSize: Int) {
        SharedState.timers[DurationMetric.IMAGE_META_DATA]?.let { timerId ->
            val uploadTime = ((Injection.resolve(ITimer::class) as TimerManager).elapsedTime(timerId))
            (Injection.resolve(ITimer::class) as TimerManager).stopTimer(timerId)
            // The byte count becomes binary megabytes, for example 2097152 bytes becomes 2.0.
            val fileSizeMB = (fileSize / 1048576.0)
            val initialLoadTime = (uploadTime / 1000.0)
            (Injection.resolve(ConfigProvider::class) as DocvLogger).logInfo(TransferSpeedMessage(fileSizeMB, initialLoadTime))
            // Continuing that example with an upload time of 500 ms, 2.0 MB divided by 0.5 s gives
            // 4.0. If the elapsed time is 0, the double division yields Infinity or NaN instead of
            // throwing.
            val speedMBps = (fileSizeMB / initialLoadTime)
            val callback = Injection.resolve(Callback::class) as TelemetryReporter
            // Ordinal 8 selects the front-document name and ordinal 9 the back-document name;
            // every other step type is reported as a selfie.
            val imageName = when (type.ordinal) {
                8 -> "document_front_uploaded_successfully"
                9 -> "document_back_uploaded_successfully"
                else -> "selfie_uploaded_successfully"
            }
            callback.addData(AnalyticsEvent(imageName, true.toString()))
                .addData(AnalyticsEvent("image_size_MB", fileSizeMB.toString()))
                .addData(AnalyticsEvent("image_upload_time_ms", uploadTime.toString()))
                .addData(AnalyticsEvent("image_upload_speed_MBps", speedMBps.toString()))
            // Removing the key means a second log call for the same upload takes the fallback
            // branch.
            SharedState.timers.remove(DurationMetric.IMAGE_META_DATA)
            // Unit makes the let block non-null, so the elvis fallback runs only when no id was
            // stored.
            Unit
        } ?: ImageMetaDataTimerAction(this)
    }

    fun logModelDownloadSpeed(fileSize: Int) {
        SharedState.timers[DurationMetric.DOCUMENT_MODEL_META_DATA]?.let { timerId ->
            val runTime = ((Injection.resolve(ITimer::class) as TimerManager).elapsedTime(timerId))
            (Injection.resolve(ITimer::class) as TimerManager).stopTimer(timerId)
            // The conversion is the same as for image uploads; only the computed speed is sent to
            // telemetry.
            val fileSizeMB = (fileSize / 1048576.0)
            val initialLoadTime = (runTime / 1000.0)
            (Injection.resolve(ConfigProvider::class) as DocvLogger).logInfo(TransferSpeedMessage(fileSizeMB, initialLoadTime))
            (Injection.resolve(Callback::class) as TelemetryReporter).addData(
                AnalyticsEvent(
                    "document_model_download_speed_MBps",
                    (fileSizeMB / initialLoadTime).toString()
                )
            )
            SharedState.timers.remove(DurationMetric.DOCUMENT_MODEL_META_DATA)
            Unit
        } ?: DocumentModelMetaDataTimerAction(this)
    }

    fun logDurationMetaData(key: DurationMetric) {
        SharedState.timers[key]?.let { timerId ->
            val runTime = ((Injection.resolve(ITimer::class) as TimerManager).elapsedTime(timerId))
            (Injection.resolve(ITimer::class) as TimerManager).stopTimer(timerId)
            // If describe returns null, no event is sent, but the timer is still stopped and its
            // key removed.
            key.describe(runTime)?.let { analyticsEvent -> (Injection.resolve(Callback::class) as TelemetryReporter).addData(analyticsEvent) }
            SharedState.timers.remove(key)
            Unit
        } ?: StopPhaseTimerAction(this, key)
    }

    /**
     * Returns the timestamp taken when [startSDKInitialLoadTimer] is invoked.
     *
     * @return epoch time in milliseconds
     */
    fun getSdkStartTime(): Long {
        return SharedState.lastTimestamp
    }

    fun resetOperationalTimer() {
        // This stops only the timers still tracked by key; ids that were overwritten by a restart
        // are not reached.
        SharedState.timers.values.forEach { (Injection.resolve(ITimer::class) as TimerManager).stopTimer(it) }
        SharedState.timers.clear()
    }

}
