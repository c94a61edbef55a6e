/*
 * Upload progress listener passed to onUpload; its callback discards the byte counts.
 */
package ixvilix.api

import io.ktor.client.content.ProgressListener

internal class UploadProgressHandler(private val config: CoreModule) : ProgressListener {
    override suspend fun invoke(bytesSentTotal: Long, contentLength: Long) {
        // Upload progress is not reported.
    }
}
