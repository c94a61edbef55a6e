/*
 * Subscribes to a frame store's frames flow inside the store's own scope and returns without
 * waiting. Each frame goes to the image callback. A failure upstream of catch, including one
 * thrown by the image callback, goes to the error callback and ends collection.
 */
package ixvilix.capture

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvilix.image.CapturedImage

class FlowLaunchCoroutine(
    private val frameStore: FrameStore,
    private val onImage: (CapturedImage) -> Unit,
    private val onError: (Throwable) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        frameStore.frames
            .onEach(ImageCollector(onImage))
            .cancellable()
            .catch(ErrorCollector(onError))
            .launchIn(frameStore.scope)
    }

}
