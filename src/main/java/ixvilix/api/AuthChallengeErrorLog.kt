/*
 * Wraps an auth challenge error message in a prefixed log string, built only when invoked.
 */
package ixvilix.api

class AuthChallengeErrorLog(private val message: String) : () -> String {
    override fun invoke(): String = buildMessage()

    private fun buildMessage(): String {
        return "Auth Challenge Error: $message"
    }
}
