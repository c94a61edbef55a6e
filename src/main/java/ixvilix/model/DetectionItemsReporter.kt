/*
 * Gathers detection item strings; publish sends them as one analytics event through the resolved
 * callback, flushes it, then empties the list for the next batch.
 */
package ixvilix.model

import ixvilix.analytics.AnalyticsEvent
import ixvilix.cache.Injection
import ixvilix.session2.Callback

class DetectionItemsReporter: DetectionItemsMarker {

    val service = Injection.lazyResolve(Callback::class)

    var detectionItems = arrayListOf<String>()

    fun publish() {

        // An empty list still produces an event, carrying a placeholder entry.
        if(detectionItems.size == 0) {
            detectionItems.add("Nothing is detected")
        }
        service.value.addData(AnalyticsEvent("model_detection_items_list", detectionItems.toString()))
        service.value.flushData()
        detectionItems.clear()
    }
}
