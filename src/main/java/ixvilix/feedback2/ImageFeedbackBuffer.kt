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
    protected val imageFlow = MutableSharedFlow<ImageFeedback>(replay = 20)
}
