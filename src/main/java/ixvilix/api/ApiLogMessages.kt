/*
 * Each object or class is a lazy log text: invoking it returns a fixed string, the message it was
 * built with, or the step response's string form.
 */
package ixvilix.api

import io.ktor.client.statement.HttpResponse

/*
 * Log texts of the request classes, built only when the logger asks for them.
 */

internal object ShortcodeStartLog : () -> String {
    override fun invoke(): String = "Auth Challenge: Start"
}

internal object AuthVerifyStarted : () -> String {
    override fun invoke(): String = "Auth Verify: Start"
}

internal class ConfigErrorMessage(private val message: String) : () -> String {
    override fun invoke(): String = message
}

internal class ErrorLogMessage(private val message: String) : () -> String {
    override fun invoke(): String = message
}

internal class StepUpdateFailureMessage(private val message: String) : () -> String {
    override fun invoke(): String = message
}

/**
 * Formats the response with its string form when the logger invokes it, not when this is built.
 */
internal class StepResponseEvent(private val response: HttpResponse) : () -> String {
    override fun invoke(): String = "Create Step result: $response"
}
