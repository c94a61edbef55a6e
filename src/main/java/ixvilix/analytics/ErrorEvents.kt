/*
 * Wraps an error message in an analytics event keyed "on_error".
 */
package ixvilix.analytics

object ErrorEvents {
    fun error(message: String): AnalyticsEvent =
        EventFactory.create("on_error", message)
}
