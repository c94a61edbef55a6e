/*
 * Builds the "FeatureConfig result" log line from an HTTP response, only when invoked.
 */
package ixvilix.api

import io.ktor.client.statement.HttpResponse

internal class FeatureConfigLogMessage(private val jsonResponse: HttpResponse) : () -> String {
   private fun describe(): String = "FeatureConfig result: $jsonResponse"
   override fun invoke(): String = describe()
}
