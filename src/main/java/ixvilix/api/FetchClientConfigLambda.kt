/*
 * Suspending call that fetches the transaction client config. It logs the request, sends an
 * authenticated GET, and logs the result. It then either decodes the body into a Response or
 * reports the failure and throws.
 */
package ixvilix.api

import io.ktor.client.call.body
import io.ktor.client.plugins.onDownload
import io.ktor.client.request.headers
import io.ktor.client.request.prepareRequest
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import ixvilix.config.DocvLogger
import ixvilix.config.ConfigHelper
import ixvilix.contract.Response

internal class FetchClientConfigLambda(private val provider: LazyConfigModule) : suspend () -> Response {
  override suspend operator fun invoke(): Response {
    (LazyConfigModule.getConfig(provider) as DocvLogger).logDebug(RequestConfigLambda)
    val httpResponse = provider.httpClient.prepareRequest(provider.baseUrl + "/client/configs/transaction") {
      headers(AuthHeaders(provider))
      onDownload(SessionCoroutine(provider))
      method = HttpMethod.Get
    }.execute()
    (LazyConfigModule.getConfig(provider) as DocvLogger).logDebug(ConfigResultLogger(httpResponse))
    // Any status other than 200, even another 2xx, is an error. The body text goes to the config's
    // error handler, then an Error carrying the numeric code, for example "404", is thrown.
    if (httpResponse.status != HttpStatusCode.OK) {
      val message = "Client config Error: " + httpResponse.body<String>()
      ConfigHelper.invokeWithConfig(LazyConfigModule.getConfig(provider), ConfigErrorMessage(message))
      throw Error(httpResponse.status.value.toString())
    }
    return JsonConfig.json.decodeFromString(Response.serializer(), httpResponse.body<String>())
  }

}
