/*
 * Appends Authorization and Accept-Version from the session, and X-Client-Error only when
 * includeError is true.
 */
package ixvilix.api

import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders

class ErrorHeadersBuilder(
    private val session: HttpClientModule,
    private val includeError: Boolean,
    private val errors: MetadataRequest
) : (HeadersBuilder) -> Unit {

    override fun invoke(builder: HeadersBuilder) {
        builder.append(HttpHeaders.Authorization, session.authorizationHeader())
        builder.append("Accept-Version", session.apiKey)
        if (includeError) {
            // Takes the first non-null metadata value; firstNotNullOf throws
            // NoSuchElementException if there is none.
            builder.append("X-Client-Error", errors.metadata.firstNotNullOf { it.value })
        }
    }
}
