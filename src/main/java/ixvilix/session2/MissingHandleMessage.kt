package ixvilix.session2

/** Builds the failure message for a phase whose handle could not be found. */
class MissingHandleMessage(val handle: TimerPhase) : () -> String {
    /**
     * Uses the enum constant name, so SDK_LOAD gives "Failed to find handle for: SDK_LOAD".
     */
    fun failureMessage(): String = "Failed to find handle for: ${handle.name}"
    override fun invoke(): String = failureMessage()
}
