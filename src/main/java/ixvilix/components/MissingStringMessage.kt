/*
 * Builds, only when invoked, a fallback text saying no string was found for the message.
 */
package ixvilix.components

class MissingStringMessage(private val message: String) : () -> String {
    override fun invoke(): String = "String not found for: $message"
}
