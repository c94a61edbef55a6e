/*
 * Lazy log message that renders the given HTTP response as a config result line when it is called.
 */
package ixvilix.api

import io.ktor.client.statement.HttpResponse


internal class ConfigResultLogger(private val response: HttpResponse) : () -> String {
    override fun invoke(): String {
        return "Config result: ${response}"
    }
}
