/*
 * Progress listener whose callback does nothing with the reported byte counts.
 */
package ixvilix.api

import io.ktor.client.content.ProgressListener

internal class SessionProgressHandler(private val source: HttpClientModule) : ProgressListener {
    override suspend fun invoke(bytesSentTotal: Long, contentLength: Long) {
    }
}
