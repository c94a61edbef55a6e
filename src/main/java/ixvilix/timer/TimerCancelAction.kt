/*
 * Stops and forgets one timer when invoked.
 */
package ixvilix.timer

/**
 * 'Cancels' the timer
 */
class TimerCancelAction(private val timers: TimerManager, private val timerId: Int) : (Throwable?) -> Unit {
    /**
     * The throwable is ignored; the timer is always stopped.
     */
    override fun invoke(e: Throwable?) {
        timers.stopTimer(timerId)
    }

}
