/*
 * Builds its text only when invoked: the listener's simple class name, then "Polling failure:" and
 * the error.
 */
package ixvilix.error

class PollFailureMessage(private val poller: ErrorListener, private val error: Error) :
    () -> String {
    override fun invoke(): String = message()

    private fun message(): String {
        return "${poller::class.simpleName} Polling failure: $error"
    }

}
