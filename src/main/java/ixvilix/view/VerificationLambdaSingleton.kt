/*
 * Holds a single composable lambda that renders ActivityContent inside IxvilixTheme.
 */
package ixvilix.view

import androidx.compose.runtime.Composable
import ixvilix.theme.IxvilixTheme

internal object VerificationLambdaSingleton {
    val instance: @Composable () -> Unit = {
        IxvilixTheme(content = { ActivityContent() })
    }
}
