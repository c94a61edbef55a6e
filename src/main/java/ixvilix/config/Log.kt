package ixvilix.config

import kotlinx.serialization.Serializable

/**
 * DocvLogger only ever writes type as "info", "warning" or "error".
 */
@Serializable
data class Log(
    val type: String, // "info", "warning" or "error"
    val log: String
) {
    /** Built from decoded fields; [seen] has a bit for each field that was present. */
    constructor(seen: Int, type: String?, log: String?) : this(type.orEmpty(), log.orEmpty())
}

/** A log entry, as its serializer names it. */
typealias LogEntry = Log
