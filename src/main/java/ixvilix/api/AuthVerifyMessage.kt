/*
 * Builds a log text embedding the response's string form when invoked.
 */
package ixvilix.api

import io.ktor.client.statement.HttpResponse

class AuthVerifyMessage(private val response: HttpResponse) : () -> String {
    fun describe() = "Auth Verify result: $response"

    override fun invoke() = describe()
}
