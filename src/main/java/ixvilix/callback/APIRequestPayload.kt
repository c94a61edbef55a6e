/*
 * Wraps a Ktor request builder as a queue payload; isReady stays true until refresh clears it.
 */
package ixvilix.callback

import io.ktor.client.request.HttpRequestBuilder

public data class APIRequestPayload(val request: HttpRequestBuilder, private var canRetry: Boolean = true) : Callback {
    override fun refresh() {
        canRetry = false
    }

    override fun isReady(): Boolean {
        return canRetry
    }
}
