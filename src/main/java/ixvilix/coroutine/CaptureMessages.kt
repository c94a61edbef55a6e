package ixvilix.coroutine

import com.ixvilix.docv.core.ui.IFeatureConfig
import ixvilix.cache.Injection
import ixvilix.model.Face
import ixvilix.timer.PollDuration

/** Logged when manual capture takes the last frame for recognition. */
object IdleState : () -> String {
    override fun invoke(): String = "Capture: recognizing the current image"
}

/** Logged when the selfie feedback accepted a face. */
class FaceCapturedMessage(private val face: Face) : () -> String {
    override fun invoke(): String = "Face captured: $face"
}

/** How long a document capture waits after the first accepted frame, from the feature configuration. */
object CallQueueFactory : () -> PollDuration {
    override fun invoke(): PollDuration = Injection.resolve(IFeatureConfig::class).getInitialCaptureDelay()
}
