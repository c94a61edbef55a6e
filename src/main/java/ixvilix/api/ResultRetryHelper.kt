/*
 * Retries a suspending action by calling itself again, turning any thrown Throwable into a Failure
 * that wraps an Error. Each failure lowers the remaining count by one, so the default of 2 allows
 * up to three runs, with counts 2, 1 and then 0. At zero, an analytics event holding the joined
 * logger entries is reported, and then the last failure is returned.
 */
package ixvilix.api

import com.ixvilix.docv.core.internal.patterns.railway.Either
import com.ixvilix.docv.core.internal.patterns.railway.Failure
import com.ixvilix.docv.core.internal.patterns.railway.Success
import ixvilix.analytics.AnalyticsEvent
import ixvilix.cache.Injection
import ixvilix.config.ConfigProvider
import ixvilix.config.DocvLogger
import ixvilix.session2.Callback
import ixvilix.session2.TelemetryReporter

object ResultRetryHelper {
   // Runs the block and retries it on failure while retries remain; with retryAfterTimeoutIfOne set, the first failure is returned.
   suspend fun <T> retryBlock(
       remainingRetries: Int = 2,
       retryAfterTimeoutIfOne: Boolean = false,
       action: suspend () -> T
   ): Either<T, Error> = try {
         Success(action())
      } catch (error: Throwable) {
         Failure(Error(error))
      }.asyncFailFlat {
         when {
            // This branch is checked before the flag, so a call that starts with zero retries
            // still reports telemetry even when retryAfterTimeoutIfOne is set.
            remainingRetries == 0 -> {
               val callback = Injection.resolve(Callback::class)
               (callback as TelemetryReporter).addData(
                  AnalyticsEvent(
                     "retry_attempts_exhausted",
                     (Injection.resolve(ConfigProvider::class) as DocvLogger).logEntries.toList().joinToString().toString()
                  )
               )
               Failure(it)
            }
            retryAfterTimeoutIfOne -> Failure(it)
            else -> retryBlock(remainingRetries - 1, action = action)
         }
      }
}
