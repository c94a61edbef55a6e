/*
 * A data item keyed by its name, carrying value as given.
 */
package ixvilix.analytics

import ixvilix.data.DataItem

data class AnalyticsEvent(val name: String, override val value: String) : DataItem {
    override val key: String
        get() = name
}
