/*
 * Adds an Authorization header from the session's authorizationHeader() and an Accept-Version
 * header from its acceptVersion.
 */
package ixvilix.api

import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders

internal class SessionAuthHeadersBuilder(
    val auth: SdkSession
) : (HeadersBuilder) -> Unit {
    override fun invoke(builder: HeadersBuilder) {
        builder.append(
            HttpHeaders.Authorization,
            auth.authorizationHeader()
        )
        builder.append("Accept-Version", auth.acceptVersion)
    }
}
