package ixvilix.coroutine

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import ixvilix.capture.FrameFlowSource
import ixvilix.cache.Injection
import ixvilix.config.ConfigProvider
import ixvilix.image.CapturedImage

class FeedbackRecognizer(delegate: RecognizerSession) : ResultListener
{
    val delegate: RecognizerSession = delegate
    val recognizerLazy = Injection.lazyResolve(ConfigProvider::class)
    // Supervisor job, so one failed check does not cancel the others still running.
    val scope: CoroutineContext = SupervisorJob() + FeedbackRecognizerErrorHandler(CoroutineExceptionHandler.Key, this)

    override fun onEvent(image: CapturedImage)
    {
        // Drop the frame while more than 10 checks are still running
        if (scope.job.children.count { it.isActive } > 10)
            return
        // Started as a child of that job, so it counts toward the limit above.
        val front = CoroutineScope(scope).async { recognizeSuspend(image) }
        // Runs in a separate scope with the same handler, so waiting on a result is not counted as
        // a running check.
        CoroutineScope(Dispatchers.Default + scope.minusKey(Job)).launch(block = FaceResultHandler(front, this@FeedbackRecognizer, image))
    }

    suspend fun recognizeSuspend(image: CapturedImage) =
        FrameFlowSource().selfieFeedbackFlow(image).first().toIxvilixImageFeedback()
}
