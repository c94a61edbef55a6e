package ixvilix.config

import kotlinx.serialization.Serializable

/**
 * DocvLogger only ever writes type as "info", "warning" or "error".
 */
@Serializable
data class Log(
    val type: String, // "info", "warning" or "error"
    val log: String
)

/** A log entry, as its serializer names it. */
typealias LogEntry = Log
