/*
 * Formats an HTTP response into a RunConfig result log message, built only when invoked.
 */
package ixvilix.api

import io.ktor.client.statement.HttpResponse

class RunConfigResultLog(private val response: HttpResponse) : () -> String {
    override fun invoke(): String = buildMessage()

    private fun buildMessage(): String {
        return "RunConfig result: $response"
    }
}
