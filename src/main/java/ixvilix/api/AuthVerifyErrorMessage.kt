/*
 * Supplies log text for a failed auth verify by prefixing the server's error body.
 */
package ixvilix.api

internal class AuthVerifyErrorMessage(private val message: String) : () -> String {

    fun buildMessage(): String {
        return "Auth Verify Error: $message"
    }

    override fun invoke(): String {
        return buildMessage()
    }
}
