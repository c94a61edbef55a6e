package ixvilix.camera

import ixvilix.capture2.AutoCaptureViewModel

/**
 * Calls [AutoCaptureViewModel.onCleared] when invoked.
 *
 * @property viewModel the [AutoCaptureViewModel]
 */
class ViewModelCallback(private val viewModel: AutoCaptureViewModel) : () -> Unit {
    /**
     * Calls onCleared directly on every invocation, independent of the view model's owner.
     */
    override fun invoke() {
        viewModel.onCleared()
    }
}
