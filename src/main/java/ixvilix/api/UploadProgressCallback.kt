package ixvilix.api

/**
 * Passed to onUpload, which calls it with the bytes sent so far and the content length.
 */
internal class UploadProgressCallback(private val api: ConfigLookup) : suspend (Long, Long) -> Unit {
    override suspend fun invoke(bytesSentTotal: Long, contentLength: Long) {
        // Upload progress is not reported anywhere.
    }
}
