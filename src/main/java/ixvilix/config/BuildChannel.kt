package ixvilix.config

/**
 * The backend a build talks to.
 */
enum class BuildChannel {
    INTERNAL,
    BETA,
    RELEASE
}

/**
 * The region of the backend's hosts.
 */
enum class ErrorCode {
    US,
    EU
}

object BuildChannels {
    @JvmStatic
    fun environmentName(channel: BuildChannel): String = channel.name.lowercase()
}
