/*
 * A coroutine body that restarts the screen with a do-nothing callback; it throws
 * ClassCastException unless the VerificationScreen is a CaptureScreenViewModel.
 */
package ixvilix.screens

import kotlinx.coroutines.CoroutineScope
import ixvilix.capture2.CaptureScreenViewModel
import ixvilix.capture2.VerificationScreen

internal class ResetViewModelCoroutine(
    private val viewModel: VerificationScreen
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel as CaptureScreenViewModel).startScreen(NoOpCallback)
    }
}
