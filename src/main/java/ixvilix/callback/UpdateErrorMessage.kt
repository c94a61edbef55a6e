/*
 * Supplies the exception's message for the error log, or a fixed text when that message is null.
 */
package ixvilix.callback

class UpdateErrorMessage(private val cause: Exception) : () -> String {
	override fun invoke(): String = cause.message ?: "Update step Exception"
}
