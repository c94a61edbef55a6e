/*
 * Suspend effect that casts the DocumentTypeSelectViewModel to CaptureScreenViewModel and calls
 * startScreen with NoOpLambda; a failed cast throws ClassCastException.
 */
package ixvilix.screens

import kotlinx.coroutines.CoroutineScope
import ixvilix.capture2.CaptureScreenViewModel
import ixvilix.capture2.DocumentTypeSelectViewModel

class SubmitEffect(val viewModel: DocumentTypeSelectViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        (viewModel as CaptureScreenViewModel).startScreen(NoOpLambda)
    }
}
