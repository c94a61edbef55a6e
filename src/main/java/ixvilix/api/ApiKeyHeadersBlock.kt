package ixvilix.api

import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders

/**
 * Provide credential headers during a request
 */
internal class ApiKeyHeadersBlock(client: CredentialsClient) : (HeadersBuilder) -> Unit {
    /**
     * Stored as ApiClientBase, which requires CredentialsClient to be a subtype of it.
     */
    private val credentials: ApiClientBase = client

    /**
     * Appends credential headers to the request header block
     */
    override fun invoke(headers: HeadersBuilder) = headers.run {
        // append adds values rather than replacing them, so a builder that already has these
        // headers ends up with two of each.
        append(HttpHeaders.Authorization, credentials.authorizationHeader())
        append("Accept-Version", credentials.apiKey)
    }
}
