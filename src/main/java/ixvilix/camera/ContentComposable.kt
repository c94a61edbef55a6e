/*
 * Holds a view model so that invoking the instance composes SubmissionBottomSheetContent with it.
 */
package ixvilix.camera

import androidx.compose.runtime.Composable
import ixvilix.capture2.AutoCaptureViewModel

internal class ContentComposable(private val viewModel: AutoCaptureViewModel) {
    @Composable
    operator fun invoke() = SubmissionBottomSheetContent(viewModel)
}
