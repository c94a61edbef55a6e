/*
 * Appends the Authorization header from the auth config and an Accept-Version header carrying its
 * apiKey.
 */
package ixvilix.api

import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders

class AuthHeadersBuilder(private val auth: AuthConfig) : (HeadersBuilder) -> Unit {

    override fun invoke(builder: HeadersBuilder) {
        builder.append(HttpHeaders.Authorization, auth.authorizationHeader())
        builder.append("Accept-Version", auth.apiKey)
    }
}
