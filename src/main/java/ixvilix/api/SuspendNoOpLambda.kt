/*
 * A suspending callback of two Long values that performs no work when invoked.
 */
package ixvilix.api

internal class SuspendNoOpLambda(
    private val store: HttpClientModule
) : suspend (Long, Long) -> Unit {
   override suspend fun invoke(progress: Long, contentLength: Long) {
      // Both values are ignored.
   }
}
