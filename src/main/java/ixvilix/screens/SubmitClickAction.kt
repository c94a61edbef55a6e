/*
 * Submit click handler that can be passed directly as a () -> Unit onClick. It logs an analytics
 * event, sets the sending state and loading flag, then starts an upload poller that runs the
 * submit action.
 */
package ixvilix.screens

import androidx.navigation.NavController
import ixvilix.analytics.AnalyticsEvent
import ixvilix.cache.Injection
import ixvilix.capture2.EmptyCallback
import ixvilix.capture2.SubmitCaptureAction
import ixvilix.capture2.VerificationScreen
import ixvilix.components.ErrorType
import ixvilix.error.ImageUploadPoller
import ixvilix.session2.Callback
import ixvilix.session2.TelemetryReporter
import ixvilix.flow.ResultState

class SubmitClickAction(
    private val navController: NavController,
    private val viewModel: VerificationScreen
) : () -> Unit {
    /**
     * The resolved Callback must be a TelemetryReporter or the cast throws. The event carries the
     * click time in epoch milliseconds as a string.
     */
    override fun invoke() {
        (Injection.resolve(Callback::class) as TelemetryReporter).addData(
            AnalyticsEvent("submit_button_clicked", System.currentTimeMillis().toString())
        )
        ResultState.errorVisibility.value = ErrorType.SENDING
        viewModel.isLoading.value = true
        ImageUploadPoller().start(EmptyCallback,
            SubmitCaptureAction(navController, viewModel))
    }
}
