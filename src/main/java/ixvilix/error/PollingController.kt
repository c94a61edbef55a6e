/*
 * Declares itself an ErrorMarker and holds a timeout, a PollFailureLogger and the default
 * dispatcher as private fields.
 */
package ixvilix.error

import kotlinx.coroutines.Dispatchers
import ixvilix.timer.TimeoutDuration

class PollingController : ErrorMarker {
    companion object {
        private val timeout = TimeoutDuration(3)
    }
    private val dataSource = PollFailureLogger()
    private val dispatcher = Dispatchers.Default
}
