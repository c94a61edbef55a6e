/*
 * Backs the introduction step. When the screen starts, it logs the initial SDK load and adds two
 * analytics events about whether the country choice is hidden. When the user moves on, it records
 * consent and reports the step as completed in a background coroutine. Navigation does not wait
 * for that coroutine: it goes straight to capture instructions for selfie-only flows and to
 * document selection otherwise. Session, customer config and telemetry are resolved lazily from
 * Injection.
 */
package ixvilix.capture2

import androidx.navigation.NavController
import com.ixvilix.docv.core.DocvCore
import com.ixvilix.docv.core.ICore
import com.ixvilix.docv.core.internal.structure.IVerificationFlow
import com.ixvilix.docv.core.ui.ICustomerConfig
import com.ixvilix.docv.core.ui.ISession
import com.ixvilix.docv.core.workflow.WorkflowTheme
import kotlinx.coroutines.launch
import ixvilix.analytics.AnalyticsEvent
import ixvilix.api.StepStatus
import ixvilix.api.StepType
import ixvilix.cache.Injection
import ixvilix.config.CoroutineScopes
import ixvilix.locale2.ApiProvider
import ixvilix.locale2.SessionLocaleProvider
import ixvilix.navigation.CaptureInstructionScreen
import ixvilix.navigation.DocumentSelectionScreen
import ixvilix.session.CoreAccessor
import ixvilix.session2.Callback
import ixvilix.session2.TelemetryReporter
import ixvilix.session2.VerificationFlowImpl
import ixvilix.settings.Marker
import ixvilix.settings.Settings

class BiometricPolicyViewModel : CaptureScreenViewModel(StepType.INTRODUCTION) {
    private val core: ICore = CoreAccessor.getInstance()
    private val session = Injection.lazyResolve(ISession::class)
    private val customerConfig = Injection.lazyResolve(ICustomerConfig::class)
    /**
     * Read once at construction, which forces the session to resolve; it is null when the session
     * has no workflow.
     */
    val workflowTheme: WorkflowTheme? = session.value.workflowOrNull()?.theme()
    override val stepType = StepType.INTRODUCTION
    private val telemetry: Lazy<Callback> = Injection.lazyResolve(Callback::class)

    override fun startScreen(callback: () -> Unit) {
        core.logSDKInitialLoad(false)
        // Both events are added before the caller's callback runs. The casts need the bound
        // Callback to be a TelemetryReporter, otherwise a ClassCastException is thrown. The
        // SDK-config value is "true" only when a workflow exists and its showCountry is false.
        super.startScreen {
            (telemetry.value as TelemetryReporter).addData(
                AnalyticsEvent(
                    "country_hidden_by_customer_config",
                    customerConfig.value.getListOfCountries().isNotEmpty().toString()
                )
            ).addData(
                AnalyticsEvent(
                    "country_hidden_by_sdk_config",
                    (session.value.workflowOrNull()?.showCountry == false).toString()
                )
            )
            callback()
        }
    }

    override fun navigateNext(navController: NavController) {
        CoroutineScopes.defaultScope().launch {
            core.recordConsent().async {
                val locale = (Injection.resolve(ApiProvider::class) as SessionLocaleProvider)
                    .resolveLocale().locale.toString()
                val autoCaptureEnabled =
                    (Injection.resolve(Marker::class) as Settings).enabled

                (telemetry.value as TelemetryReporter).addData(
                    AnalyticsEvent(
                        "selected_locale",
                        locale
                    )
                ).addData(
                    AnalyticsEvent(
                        "workflow_auto_capture_enabled",
                        autoCaptureEnabled.toString()
                    )
                ).reportStep(stepType, StepStatus.COMPLETED)
            }
        }
        // This runs right after the coroutine is launched, so the route change can happen before
        // consent and step completion are reported.
        if ((Injection.resolve(IVerificationFlow::class) as VerificationFlowImpl).isSelfieOnly()) {
            navController.navigate(
                "${CaptureInstructionScreen.INSTANCE.route}/true"
            )
        } else {
            navController.navigate(DocumentSelectionScreen.INSTANCE.route)
        }
    }
}
