/*
 * Appends an Authorization header built by the AuthApi and an Accept-Version header holding its
 * version to each request.
 */
package ixvilix.api

import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders

internal class AuthApiHeaders(
    private val auth: AuthApi,
) : (HeadersBuilder) -> Unit {
    override fun invoke(headers: HeadersBuilder) {
        headers.append(HttpHeaders.Authorization, auth.authorizationHeader())
        headers.append("Accept-Version", auth.version)
    }
}
