package ixvilix.timer

import com.ixvilix.docv.core.internal.timer.Duration
import kotlinx.coroutines.delay
import ixvilix.config.ConfigProvider
import ixvilix.cache.Injection

class TimeoutReporter(val duration: Duration) {

    /**
      Wait for the given period and then report an error if the timer has
      exceeded the timeout.
     */
    suspend fun report() {
        // Cancel the coroutine before the duration elapses to suppress the report. Once the delay
        // finishes, the error is always logged.
        delay(duration.millis)
        val config = Injection.resolve<ConfigProvider>()
        config.logError(null) { "Timer exceeded timeout: $duration" }
    }
}
