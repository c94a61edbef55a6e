package ixvilix.timer

/** Logged when a timer id that is not running is read. */
object MissingTimerWarning : () -> String {
    override fun invoke(): String = "Timer not found"
}
