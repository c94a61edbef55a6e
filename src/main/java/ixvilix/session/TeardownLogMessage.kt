package ixvilix.session

/** Logged when the session has been torn down. */
object TeardownLogMessage : () -> String {
    override fun invoke(): String = "Session torn down"
}
