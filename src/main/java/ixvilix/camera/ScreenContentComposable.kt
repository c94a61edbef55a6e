/*
 * Holds a view model so that invoking the instance composes CapturedBottomSheetContent with it.
 */
package ixvilix.camera

import androidx.compose.runtime.Composable
import ixvilix.capture2.AutoCaptureViewModel

internal class ScreenContentComposable(private val viewModel: AutoCaptureViewModel) {
    @Composable
    operator fun invoke() = CapturedBottomSheetContent(viewModel)
}
