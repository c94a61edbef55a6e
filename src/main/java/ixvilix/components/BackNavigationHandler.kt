/*
 * Handles back navigation. If a step is active, it logs a back-button event and reports that step
 * as canceled. It then flags the previous screen as reached by going back and pops the stack.
 */
package ixvilix.components

import androidx.navigation.NavController

import ixvilix.analytics.AnalyticsEvent
import ixvilix.api.StepStatus
import ixvilix.cache.Injection
import ixvilix.session2.Callback
import ixvilix.session2.TelemetryReporter

/**
 * Simple back navigation handler
 */
class BackNavigationHandler(val navController: NavController) : () -> Boolean {
    override fun invoke(): Boolean {
        val callback = Injection.resolve(Callback::class) as TelemetryReporter
        callback.run {
            if (this.currentStep != null) {
                addData(AnalyticsEvent("user_action_back_button_navigation", true.toString()))
                reportStep(this.currentStep!!.type, StepStatus.CANCELED)
            }
        }
        // The flag is set before popping, so the previous entry's saved state already holds it
        // when that screen comes back.
        navController.previousBackStackEntry?.savedStateHandle?.set("isBackNavigation", true)
        // Returns false when there was nothing to pop.
        return navController.popBackStack()
    }
}
