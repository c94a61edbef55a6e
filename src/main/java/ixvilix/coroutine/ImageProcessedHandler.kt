/*
 * Callback for each processed image: it hands the image to the session processor, stores it as the
 * latest front image, and limits how often detected items are published.
 */
package ixvilix.coroutine

import ixvilix.image.CapturedImage
import ixvilix.timer.Stopwatch
import ixvilix.cache.Injection
import ixvilix.model.DetectionItemsReporter
import ixvilix.model.DetectionItemsMarker
import ixvilix.api.StepType

class ImageProcessedHandler(private val state: RecognizerSession) : (CapturedImage) -> Unit
{
    override fun invoke(image: CapturedImage)
    {
        state.processorLazy.value.onEvent(image)
        state.frontImage = image
        val buffer = state.frameBuffer
        // Report detected items at most once per interval
        if (System.currentTimeMillis() - buffer.startTime > Stopwatch.defaultDelay)
        {
            // Selfie steps skip the report, but the timer below still restarts, so they use up the
            // interval too.
            if (state.stepType != StepType.SELFIE)
                (Injection.resolve(DetectionItemsMarker::class) as DetectionItemsReporter).publish()
            buffer.startTime = System.currentTimeMillis()
        }
    }
}
