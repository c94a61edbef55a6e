/*
 * Runs startScreen on the source, cast to CaptureScreenViewModel, with the empty NoOpAction
 * callback.
 */
package ixvilix.screens

import ixvilix.capture2.CaptureScreenViewModel
import ixvilix.capture2.DocumentFrontCaptureViewModel

/** Suspend wrapper around CaptureScreenViewModel.startScreen */
class ObserveSourceCoroutine(private val source: DocumentFrontCaptureViewModel) {
    suspend operator fun invoke() {
        (source as CaptureScreenViewModel).startScreen(NoOpAction)
    }
}
