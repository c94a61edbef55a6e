/*
 * Adds a bearer Authorization header built from the token and an Accept-Version header carrying
 * the module's API version.
 */
package ixvilix.api

import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders

internal class AuthHeadersConfigurer(private val config: CoreModule, private val token: String) : (HeadersBuilder) -> Unit {
    override fun invoke(builder: HeadersBuilder) {
        builder.append(HttpHeaders.Authorization, ApiClientBase.bearerToken(token))
        builder.append("Accept-Version", config.apiVersion)
    }
}
