/*
 * Supplies log text for a step update, embedding the HTTP response's string form.
 */
package ixvilix.api

import io.ktor.client.statement.HttpResponse

internal class StepUpdateLog(private val response: HttpResponse) : () -> String {

    fun buildMessage(): String {
        return "Step Update: $response"
    }

    override fun invoke(): String {
        return buildMessage()
    }
}
