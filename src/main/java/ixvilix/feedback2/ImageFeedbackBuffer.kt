package ixvilix.feedback2

import kotlinx.coroutines.flow.MutableSharedFlow
import ixvilix.cache.Injection
import ixvilix.config.ConfigProvider

internal abstract class ImageFeedbackBuffer {
    /**
     * Resolved on first access, not when the buffer is built.
     */
    protected val serviceLazy: Lazy<ConfigProvider> = Injection.lazyResolve()

    /**
     * Keeps the last 20 feedback items, which each new collector receives at once.
     */
    val imageFlow = MutableSharedFlow<ImageFeedback>(replay = 20)

    fun logLastSuccessImageMessage(feedback: ImageFeedback?) {
        feedback?.let { serviceLazy.value.logDebug(LatestImageSuccessMessage(it)) }
    }

    /** The latest feedback of any quality, or null when there is none yet. */
    fun getImageFlowLog(): ImageFeedback? =
        imageFlow.replayCache.lastOrNull()?.also { serviceLazy.value.logDebug(LatestImageMessage(it)) }
}
