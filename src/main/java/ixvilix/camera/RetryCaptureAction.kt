/*
 * Exposes the view model's animation-finished call as a no-argument function, as
 * DismissCaptureAction does.
 */
package ixvilix.camera

import ixvilix.capture2.AutoCaptureViewModel

public class RetryCaptureAction(private val viewModel: AutoCaptureViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onAnimationFinished()
    }
}
