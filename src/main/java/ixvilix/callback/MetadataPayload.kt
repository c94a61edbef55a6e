/*
 * Queue payload carrying data items; isReady holds until refresh clears it, and the initial flag
 * must be given.
 */
package ixvilix.callback

import ixvilix.data.DataItem

data class MetadataPayload(val metadata: Array<DataItem>, private var canRetry: Boolean) : Callback {
    override fun refresh() {
        canRetry = false
    }

    override fun isReady(): Boolean {
        return canRetry
    }
}
