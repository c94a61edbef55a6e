/*
 * Action that calls the session's onTimerExpired; startTimer runs it after the short timeout.
 */
package ixvilix.capture

class TimerExpiredAction(private val session: CaptureViewModelBase) : () -> Unit {

    override fun invoke() {
        session.onTimerExpired()
    }

}
