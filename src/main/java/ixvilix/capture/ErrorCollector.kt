/*
 * Adapts a throwable callback for a flow catch block. Each caught error reaches the callback, and
 * nothing is emitted.
 */
package ixvilix.capture

import kotlinx.coroutines.flow.FlowCollector
import ixvilix.image.CapturedImage

class ErrorCollector(private val onError: (Throwable) -> Unit) :
    suspend (FlowCollector<CapturedImage>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<CapturedImage>, value: Throwable) {
        onError(value)
    }
}
