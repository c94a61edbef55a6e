/*
 * Waits for the image upload to finish, with a timeout timer and analytics events around the wait.
 * In a demo session, or when the upload is already complete, start calls onComplete at once.
 * Otherwise it starts a timer and launches a background coroutine. That coroutine logs an
 * analytics event, calls onPollStart and polls the upload status every pollDelay until it reads
 * true. When polling ends, the coroutine records the elapsed time, stops the timer and calls
 * onComplete.
 */
package ixvilix.error

import com.ixvilix.docv.core.internal.timer.ITimer
import com.ixvilix.docv.core.ui.IImageManager
import com.ixvilix.docv.core.ui.ISession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.launch
import ixvilix.analytics.AnalyticsEvent
import ixvilix.cache.Injection
import ixvilix.config.ConfigProvider
import ixvilix.session2.Callback
import ixvilix.timer.PollDuration
import ixvilix.timer.RetryDuration

class ImageUploadPoller() {
    private val loggerLazy: Lazy<ConfigProvider> = Injection.lazyResolve()
    private val stateLazy: Lazy<Callback> = Injection.lazyResolve()

    /**
     * Holds the timer id from the latest start, which completion uses to read the elapsed time and
     * stop the timer, so overlapping start calls overwrite each other's id.
     */
    private var jobId: Int = 0

    fun start(onPollStart: () -> Unit, onComplete: () -> Unit) {
        if (!Injection.resolve<ISession>().isDemo() && !Injection.resolve<IImageManager>().isUploadComplete()) {
            val timer = Injection.resolve<ITimer>()
            // When the timeout is reached the timer only logs an error, and polling carries on.
            jobId = timer.startTimer(timeout, onComplete = {
                loggerLazy.value.logError(null) { "ImageUploadStatus Timeout" }
            })
            CoroutineScope(Dispatchers.Default).launch {
                stateLazy.value.addData(AnalyticsEvent("submission_loading_occurred", "true"))
                onPollStart()
                // takeWhile ends collection at the first true status, which cancels the source and
                // ends its polling loop.
                UploadStatusSource(Dispatchers.Default, false).source(pollDelay)
                    .cancellable()
                    .flowOn(Dispatchers.Default)
                    .takeWhile { it == false }
                    .onCompletion {
                        stateLazy.value.addData(
                            AnalyticsEvent(
                                "submission_loading_time",
                                Injection.resolve<ITimer>().elapsedTime(jobId).toString()
                            )
                        )
                        Injection.resolve<ITimer>().stopTimer(jobId)
                        onComplete()
                    }
                    .collect()
            }
        } else {
            onComplete()
        }
    }

    companion object {
        private val pollDelay = PollDuration(100)
        private val timeout = RetryDuration(2_000)
    }
}
