package ixvilix.api

import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders

/**
 * Provide session headers during a request
 */
internal class SessionHeadersBlock(private val session: ConfigLookup) : (HeadersBuilder) -> Unit {
    /**
     * Appends session-specific headers to the request header block
     */
    override fun invoke(headers: HeadersBuilder) = headers.run {
        // authorizationHeader is called on every request, so a changed session value is picked up
        // by the next request.
        append(HttpHeaders.Authorization, session.authorizationHeader())
        append("Accept-Version", session.version)
    }
}
