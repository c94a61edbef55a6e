/*
 * Adds an Authorization header and an Accept-Version header to each request it configures, with
 * both values read from the token provider.
 */
package ixvilix.api

import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders

internal class AuthHeadersLambda(private val tokenProvider: ConfigLookup) : (HeadersBuilder) -> Unit {
    override fun invoke(builder: HeadersBuilder) {
        builder.append(HttpHeaders.Authorization, tokenProvider.authorizationHeader())
        builder.append("Accept-Version", tokenProvider.apiVersion)
    }
}
