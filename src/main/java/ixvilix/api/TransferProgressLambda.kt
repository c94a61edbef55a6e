/*
 * Suspend progress callback over byte counts, holding an HttpClientModule owner.
 */
package ixvilix.api

class TransferProgressLambda(private val owner: HttpClientModule) : suspend (Long, Long) -> Unit {
    override suspend operator fun invoke(bytes: Long, total: Long) { this@TransferProgressLambda.owner }
}
