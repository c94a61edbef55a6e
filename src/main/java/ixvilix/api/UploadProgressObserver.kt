package ixvilix.api

/**
 * Progress listener of a request body sent through the request queue; progress is not reported.
 */
internal class UploadProgressObserver(private val api: ApiClientBase, private val tag: Any?) : suspend (Long, Long) -> Unit {
    override suspend fun invoke(bytesSentTotal: Long, contentLength: Long) {
        // Upload progress is ignored.
    }
}
