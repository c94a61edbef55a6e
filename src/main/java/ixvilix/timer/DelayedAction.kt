/*
 * Suspends for the given duration, then runs the stored action.
 */
package ixvilix.timer

import com.ixvilix.docv.core.internal.timer.Duration
import kotlinx.coroutines.delay

class DelayedAction(val duration: Duration, val action: () -> Unit) {
    suspend fun run() {
        delay(duration.millis)
        action()
    }
}
