/*
 * From a suspending run method, calls startScreen with NoOpAction on a DocumentFrontViewModel; the
 * cast throws ClassCastException if the source is not a CaptureScreenViewModel.
 */
package ixvilix.screens

import ixvilix.capture2.CaptureScreenViewModel
import ixvilix.capture2.DocumentFrontViewModel

/**
 * Suspending registration coroutine for [CaptureScreenViewModel.startScreen].
 */
internal class ObserverRegistrationCoroutine(
    private val source: DocumentFrontViewModel
) {

    @Suppress("unused")
    suspend fun run() {
        (source as CaptureScreenViewModel).startScreen(NoOpAction)
    }
}
