/*
 * Wraps an HTTP response as a log message, prefixed "Auth Challenge result", built only when
 * invoked.
 */
package ixvilix.api

import io.ktor.client.statement.HttpResponse

internal class AuthChallengeLogMessage(private val jsonResponse: HttpResponse) : () -> String {
   private fun describe(): String = "Auth Challenge result: $jsonResponse"
   override fun invoke(): String = describe()
}
