/*
 * Suspend progress callback over byte counts, holding a ConfigProvider owner.
 */
package ixvilix.api

class DownloadProgressLambda(private val owner: ConfigProvider) : suspend (Long, Long) -> Unit {
    override suspend operator fun invoke(bytes: Long, total: Long) { this@DownloadProgressLambda.owner }
}
