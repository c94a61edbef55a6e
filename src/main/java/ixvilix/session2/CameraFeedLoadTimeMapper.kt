/*
 * Turns a duration in milliseconds into a camera_feed_load_time_web_ms analytics event with a text
 * value.
 */
package ixvilix.session2

import ixvilix.analytics.AnalyticsEvent

object CameraFeedLoadTimeMapper : (Long) -> AnalyticsEvent {
    override fun invoke(ms: Long): AnalyticsEvent = AnalyticsEvent("camera_feed_load_time_web_ms", ms.toString())
}
