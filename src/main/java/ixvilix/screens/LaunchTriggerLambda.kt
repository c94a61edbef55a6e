/*
 * Turns a DocumentFrontCaptureViewModel into a plain no-argument callback that starts
 * recordCaptureDefault in a coroutine.
 */
package ixvilix.screens

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ixvilix.capture2.CaptureScreenBase
import ixvilix.capture2.DocumentFrontCaptureViewModel

/**
 * Callback that runs [CaptureScreenBase.recordCaptureDefault] on the default dispatcher.
 */
internal class LaunchTriggerLambda(
    private val viewModel: DocumentFrontCaptureViewModel
) : () -> Unit {

    override fun invoke() {
        // A new scope is built on each call, so invoke returns at once and recording runs off the
        // caller's thread.
        CoroutineScope(Dispatchers.Default).launch {
            (viewModel as CaptureScreenBase).recordCaptureDefault()
        }
    }
}
