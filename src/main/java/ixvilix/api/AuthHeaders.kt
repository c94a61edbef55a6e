/*
 * Appends the session's Authorization value and its Accept-Version string to a Ktor headers
 * builder when invoked.
 */
package ixvilix.api

import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders

public class AuthHeaders internal constructor(private val session: LazyConfigModule) : (HeadersBuilder) -> Unit {
    override fun invoke(headersBuilder: HeadersBuilder) {
        headersBuilder.append(HttpHeaders.Authorization, session.authorizationHeader())

        headersBuilder.append("Accept-Version", session.acceptVersion)
    }
}
