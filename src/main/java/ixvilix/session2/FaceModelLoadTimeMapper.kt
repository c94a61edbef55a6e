/*
 * Turns a duration in milliseconds into a face_model_load_time_ms analytics event with a text
 * value.
 */
package ixvilix.session2

import ixvilix.analytics.AnalyticsEvent

object FaceModelLoadTimeMapper : (Long) -> AnalyticsEvent {
    override fun invoke(ms: Long): AnalyticsEvent = AnalyticsEvent("face_model_load_time_ms", ms.toString())
}
