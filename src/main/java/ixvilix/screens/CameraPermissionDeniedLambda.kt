/*
 * Keeps a CameraPermissionViewModel and, when invoked as composable content, calls ClickableText
 * with that model.
 */
package ixvilix.screens

import androidx.compose.runtime.Composable
import ixvilix.capture2.CameraPermissionViewModel

/**
 * Permission-denied content lambda that calls [ClickableText].
 */
internal class CameraPermissionDeniedLambda(
    private val state: CameraPermissionViewModel
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        ClickableText(state)
    }
}
