/*
 * Records a step button press, keyed by step and localized text.
 */
package ixvilix.analytics

import ixvilix.api.StepType

object StepEvents {
    fun stepPressed(step: StepType, localizedKey: String): AnalyticsEvent =
        EventFactory.create("$step - $localizedKey press", true)
}
