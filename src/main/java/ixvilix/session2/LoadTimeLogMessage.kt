package ixvilix.session2

/** Builds the load-time message, including whether the client is a desktop one. */
class LoadTimeLogMessage(val loadTimeMs: Long, val desktopClient: Boolean) : () -> String {
    /**
     * For example, 830 and true give "Load time (ms): 830, is desktop client: true".
     */
    fun loadTimeMessage(): String = "Load time (ms): $loadTimeMs, is desktop client: $desktopClient"
    override fun invoke(): String = loadTimeMessage()
}
