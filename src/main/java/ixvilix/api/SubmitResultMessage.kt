/*
 * Supplies the text "Submit result: " plus the response's string form when invoked.
 */
package ixvilix.api

import io.ktor.client.statement.HttpResponse

internal class SubmitResultMessage(
    val response: HttpResponse
) : () -> String {
    fun describe(): String {
        return "Submit result: $response"
    }

    override fun invoke(): String {
        return describe()
    }

}
