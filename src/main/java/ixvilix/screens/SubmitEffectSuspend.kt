/*
 * Suspend effect that casts the DocumentInstructionModel to CaptureScreenViewModel and calls
 * startScreen with NoOpLambda2; a failed cast throws ClassCastException.
 */
package ixvilix.screens

import kotlinx.coroutines.CoroutineScope
import ixvilix.capture2.CaptureScreenViewModel
import ixvilix.capture2.DocumentInstructionModel

class SubmitEffectSuspend(val viewModel: DocumentInstructionModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        (viewModel as CaptureScreenViewModel).startScreen(NoOpLambda2)
    }
}
