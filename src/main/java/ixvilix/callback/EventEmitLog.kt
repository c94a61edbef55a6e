package ixvilix.callback

/** Logged when a payload is put back on the queue and the queue is restarted. */
object EventEmitLog : () -> String {
    override fun invoke(): String = "Payload queued again for retry"
}
