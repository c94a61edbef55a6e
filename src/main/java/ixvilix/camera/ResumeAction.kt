/*
 * Asks the view model to retry capture each time it is invoked.
 */
package ixvilix.camera

import ixvilix.capture2.AutoCaptureViewModel

internal class ResumeAction(private val viewModel: AutoCaptureViewModel) : () -> Unit {
    override fun invoke() = viewModel.onRetryCapture()
}
