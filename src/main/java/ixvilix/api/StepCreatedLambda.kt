/*
 * Builds a "Step Created" message from an HTTP response's string form, computed only when invoked.
 */
package ixvilix.api

import io.ktor.client.statement.HttpResponse

internal class StepCreatedLambda(private val response: HttpResponse) : () -> String {
  fun describe(): String {
    return "Step Created: $response"
  }

  override fun invoke(): String {
    return describe()
  }

}
