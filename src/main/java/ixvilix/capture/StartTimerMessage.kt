/*
 * Builds the log text for a timer start, naming the session's class.
 */
package ixvilix.capture

class StartTimerMessage(private val session: CaptureViewModelBase) : () -> String {

    override fun invoke(): String {
        return "Start Timer ${session::class.simpleName}"
    }
}
