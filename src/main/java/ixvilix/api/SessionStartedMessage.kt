/*
 * Supplies log text announcing a started session, embedding the HTTP response's string form when
 * invoked.
 */
package ixvilix.api

import io.ktor.client.statement.HttpResponse

internal class SessionStartedMessage(private val response: HttpResponse) : () -> String {

    fun buildMessage(): String {
        return "Session Started: $response"
    }

    override fun invoke(): String {
        return buildMessage()
    }
}
