package ixvilix.session2

import ixvilix.analytics.AnalyticsEvent

/**
 * The phases whose duration the core measures.
 */
enum class DurationMetric {
    SDK_LOAD,
    IMAGE_META_DATA,
    DOCUMENT_MODEL_META_DATA,
    AUTH_CHALLENGE,
    AUTH_VERIFY;

    /**
     * The event that reports [elapsedMs] for this phase, or null for the phases that ICore reports
     * with their own events.
     */
    fun describe(elapsedMs: Long): AnalyticsEvent? = when (this) {
        AUTH_CHALLENGE, AUTH_VERIFY -> AnalyticsEvent("${name.lowercase()}_time_ms", elapsedMs.toString())
        else -> null
    }
}

typealias TimerPhase = DurationMetric
