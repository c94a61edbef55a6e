/*
 * Suspending callback taking a byte count and a total length; it holds a ConsentRecorder.
 */
package ixvilix.api

internal class HolderSuspendLambda(private val holder: ConsentRecorder) : suspend (Long, Long) -> Unit {
  override suspend operator fun invoke(bytesSentTotal: Long, contentLength: Long) {
    // Progress updates are ignored.
  }

}
