package ixvilix.screens

import kotlinx.coroutines.CoroutineScope
import ixvilix.capture2.CaptureScreenViewModel
import ixvilix.capture2.ThemedSessionState

internal class ResetStateCoroutine(
    private val viewModel: ThemedSessionState
) : suspend (CoroutineScope) -> Unit {
    /**
     * Throws ClassCastException unless the ThemedSessionState is a CaptureScreenViewModel; starts
     * with NoOpAction.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel as CaptureScreenViewModel).startScreen(NoOpAction)
    }
}
