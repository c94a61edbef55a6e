/*
 * Turns a key and any value's toString() result into an analytics event.
 */
package ixvilix.analytics

internal object EventFactory {
    fun create(key: String, value: Any): AnalyticsEvent {
        return AnalyticsEvent(
            key,
            value.toString()
        )
    }
}
