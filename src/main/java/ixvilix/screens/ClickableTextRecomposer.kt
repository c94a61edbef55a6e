/*
 * A composable function object that renders ClickableText for the view model it was built with.
 */
package ixvilix.screens

import androidx.compose.runtime.Composable
import ixvilix.capture2.CameraPermissionViewModel

internal class ClickableTextRecomposer(
    private val viewModel: CameraPermissionViewModel,
    private val changedFlags: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ClickableText(viewModel)
    }
}
