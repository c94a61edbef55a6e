/*
 * Starts timers as coroutines that wait, then call back, and tracks each one by id with its start
 * time so it can be cancelled or measured.
 */
package ixvilix.timer

import com.ixvilix.docv.core.internal.timer.Duration
import com.ixvilix.docv.core.internal.timer.ITimer
import ixvilix.config.ConfigProvider
import ixvilix.cache.Injection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
The publicly exposed timer.
 */
class TimerManager : ITimer {
    val jobs: MutableMap<Int, TimerJob> = mutableMapOf()

    override fun startTimer(timeout: Duration, onComplete: () -> Unit): Int {
        // Each timer runs in its own new scope, so nothing outside cancels it except stopTimer.
        val job = CoroutineScope(Dispatchers.Default).launch {
            delay(timeout.millis)
            onComplete()
        }
        // The timer id comes from the job's hashCode.
        val timerId = job.hashCode()
        // The start time uses wall-clock milliseconds, matching elapsedTime.
        jobs[timerId] = TimerJob(System.currentTimeMillis(), job)
        return timerId
    }

    override fun stopTimer(timerId: Int) {
        // An unknown id does nothing here.
        jobs[timerId]?.job?.cancel()
        jobs.remove(timerId)
    }

    /**
     * Entries are removed only by stopTimer, so the elapsed time keeps growing after onComplete
     * runs. An unknown id logs a warning and returns 0.
     */
    override fun elapsedTime(timerId: Int): Long {
        val job = jobs[timerId]
        if (job == null) {
            val config = Injection.resolve<ConfigProvider>()
            config.logWarning(MissingTimerWarning)
            return 0L
        } else {
            val endTime = System.currentTimeMillis()

            val config = Injection.resolve<ConfigProvider>()
            config.logDebug({ "Timer duration: Start: ${job.startTime} Current: ${endTime}" })

            return endTime - job.startTime
        }
    }
}
