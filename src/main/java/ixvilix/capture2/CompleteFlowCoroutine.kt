/*
 * Suspendable action that reports the view model's step as completed, passing no data item.
 */
package ixvilix.capture2

import kotlinx.coroutines.CoroutineScope

internal class CompleteFlowCoroutine(private val viewModel: CaptureScreenViewModel) {

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        viewModel.completeFlow(null)
    }
}
