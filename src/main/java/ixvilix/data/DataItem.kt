package ixvilix.data

/**
 * One telemetry entry, sent as a key and a value in a step's metadata.
 */
interface DataItem {
    val key: String
    val value: String
}

/**
 * [data] together with the time it was taken, in milliseconds since the SDK started.
 */
data class TimedDataItem(val data: DataItem, val elapsedMs: Long) : DataItem {
    override val key: String
        get() = "${data.key}_elapsed_ms"
    override val value: String
        get() = elapsedMs.toString()
}
