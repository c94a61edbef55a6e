package ixvilix.api

/**
 * Upload progress listener that ignores progress reports
 */
internal class NoOpSessionLambda(private val session: ConfigLookup) : suspend (Long, Long) -> Unit {
    /**
     * Gets called to report progress
     *
     * @param sentBytes The number of bytes sent so far
     * @param contentLength The size of the request body if known
     */
    override suspend operator fun invoke(sentBytes: Long, contentLength: Long) {
        // Progress is not reported
    }
}
