/*
 * Supplies the exception's message, or a fixed fallback text when that message is null.
 */
package ixvilix.callback

class MetadataExceptionLog(private val cause: Exception) : () -> String {
	override fun invoke(): String = cause.message ?: "add metadata Exception"
}
