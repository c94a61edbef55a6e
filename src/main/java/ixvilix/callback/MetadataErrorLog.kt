/*
 * Builds, only when invoked, a warning message that carries the failed metadata send's error
 * message.
 */
package ixvilix.callback

class MetadataErrorLog(private val cause: Error) : () -> String {
	private fun buildMessage(): String = "Send metadata error: ${cause.message}"

	override fun invoke(): String = buildMessage()
}
