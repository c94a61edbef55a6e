/*
 * Logs messages through a Kermit Logger chosen by build channel. It keeps info, warning and error
 * entries in an in-memory list and forwards errors as analytics events to the telemetry reporter.
 * Debug messages are handed lazily to Kermit and are not recorded. The other levels evaluate the
 * message lambda once and reuse the same string for both the list and the logger.
 */
package ixvilix.config

import co.touchlab.kermit.Logger
import com.ixvilix.docv.core.internal.EnvironmentConfig
import ixvilix.analytics.AnalyticsEvent
import ixvilix.analytics.ErrorEvents
import ixvilix.cache.Injection
import ixvilix.session2.Callback
import ixvilix.session2.TelemetryReporter

internal class DocvLogger : DocvLoggerContract {
    private val environmentConfigLazy = Injection.lazyResolve(ConfigMarker::class)
    private val environmentConfig: ConfigMarker
        get() = environmentConfigLazy.value
    /**
     * Evaluated at construction, forcing the ConfigMarker lookup immediately; RELEASE selects the
     * release config and "Ixvilix" tag, any other channel the debug one.
     */
    private val logger: Logger = if ((environmentConfig as EnvironmentConfig).environment.channel == BuildChannel.RELEASE) {
        Logger(ReleaseLoggerConfig(), tag = "Ixvilix")
    } else {
        Logger(DebugLoggerConfig(), tag = "Ixvilix-Dev")
    }
    /**
     * Nothing in this class clears or trims this list, so it holds every info, warning and error
     * entry logged by this instance.
     */
    val logEntries = ArrayList<Log>()

    override fun logDebug(message: () -> String) {
        logger.d(null, message = message)
    }

    override fun logInfo(message: () -> String) {
        val msg = message()
        logEntries.add(Log(type = "info", log = msg))
        logger.i(null) { msg }
    }

    override fun logWarning(message: () -> String) {
        val msg = message()
        logEntries.add(Log(type = "warning", log = msg))
        logger.w(null) { msg }
    }

    /**
     * Records and logs the message first, then builds an event and passes it to whatever Injection
     * resolves for Callback, cast to TelemetryReporter. If another Callback implementation were
     * resolved, the cast would throw after the entry had already been recorded and logged.
     */
    override fun logError(e: Exception?, message: () -> String) {
        val msg = message()
        logEntries.add(Log(type = "error", log = msg))
        logger.e(null) { msg }
        val event = if (e != null) {
            // The exception itself is not attached to the event.
            AnalyticsEvent(name = "on_exception", value = msg.toString())
        } else {
            ErrorEvents.error(msg)
        }
        (Injection.resolve(Callback::class) as TelemetryReporter).addData(event)
    }
}
