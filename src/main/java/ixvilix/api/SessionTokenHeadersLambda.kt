/*
 * Adds the session's auth token as Authorization and its Accept-Version value to a request's
 * headers; append keeps any existing values.
 */
package ixvilix.api

import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders

internal class SessionTokenHeadersLambda(val session: SdkSession) : (HeadersBuilder) -> Unit {
  override fun invoke(builder: HeadersBuilder) {
    builder.append(HttpHeaders.Authorization, session.authToken())
    builder.append("Accept-Version", session.acceptVersion)
  }

}
