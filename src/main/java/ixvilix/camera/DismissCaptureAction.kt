/*
 * Exposes the view model's animation-finished call as a no-argument function.
 */
package ixvilix.camera

import ixvilix.capture2.AutoCaptureViewModel

public class DismissCaptureAction(val viewModel: AutoCaptureViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onAnimationFinished()
    }
}
