/*
 * Turns a duration in milliseconds into an auth_refresh_time_ms analytics event with a text value.
 */
package ixvilix.session2

import ixvilix.analytics.AnalyticsEvent

object AuthRefreshTimeMapper : (Long) -> AnalyticsEvent {
    override fun invoke(ms: Long): AnalyticsEvent = AnalyticsEvent("auth_refresh_time_ms", ms.toString())
}
