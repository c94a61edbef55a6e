/*
 * Asks the view model to retry capture when invoked, just as ResumeAction does.
 */
package ixvilix.camera

import ixvilix.capture2.AutoCaptureViewModel

internal class StartAction(private val viewModel: AutoCaptureViewModel) : () -> Unit {
    override fun invoke() = viewModel.onRetryCapture()
}
