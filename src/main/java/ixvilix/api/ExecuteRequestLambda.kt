/*
 * Runs a prepared request builder on the module's HTTP client and counts only status 200 as
 * success, returning nothing. Any other status logs a request-failed message through the logger
 * obtained from Injection and then throws an Error.
 */
package ixvilix.api

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpStatusCode

import ixvilix.cache.Injection
import ixvilix.config.DocvLogger
import ixvilix.config.ConfigProvider

internal class ExecuteRequestLambda(private val api: EmptyModule, private val builder: HttpRequestBuilder) {
    suspend operator fun invoke() {
        val statement = HttpStatement(builder, api.httpClient)
        val response = statement.execute()
        if (response.status == HttpStatusCode.OK) {
            return
        } else {
            val logger = Injection.get(ConfigProvider::class) as DocvLogger
            (logger as DocvLogger).logError(null, RequestFailedMessage())
            throw Error("IxvilixAPI: Request failed")
        }
    }
}
