/*
 * Adds an Authorization header from the module's authorizationHeader() and an Accept-Version
 * header with its API version to a request.
 */
package ixvilix.api

import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders

internal class VersionHeadersConfigurer(private val source: HttpClientModule) : (HeadersBuilder) -> Unit {
    override fun invoke(builder: HeadersBuilder) {
        builder.append(HttpHeaders.Authorization, source.authorizationHeader())
        builder.append("Accept-Version", source.apiVersion)
    }
}
