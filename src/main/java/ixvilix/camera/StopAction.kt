/*
 * Tells the view model that the screen has been shown when invoked.
 */
package ixvilix.camera

import ixvilix.capture2.AutoCaptureViewModel

internal class StopAction(private val viewModel: AutoCaptureViewModel) : () -> Unit {
    override fun invoke() = viewModel.onScreenShown()
}
