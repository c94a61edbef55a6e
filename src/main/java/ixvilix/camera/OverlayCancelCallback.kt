/*
 * Cancel handler that, when invoked, asks the view model to retake the capture.
 */
package ixvilix.camera

import ixvilix.capture2.AutoCaptureViewModel

class OverlayCancelCallback(val viewModel: AutoCaptureViewModel) : () -> Unit {
    override operator fun invoke() {
        viewModel.retake()
    }
}
