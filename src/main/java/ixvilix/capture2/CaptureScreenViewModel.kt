/*
 * Base for capture screen view models: it ties each one to a StepType and reports step progress
 * through the injected Callback, which is resolved lazily on first use. startScreen logs, reports
 * STARTED and then runs the caller's callback. completeFlow optionally adds a data item before
 * reporting COMPLETED.
 */
package ixvilix.capture2

import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import ixvilix.api.StepStatus
import ixvilix.api.StepType
import ixvilix.cache.Injection
import ixvilix.config.ConfigProvider
import ixvilix.data.DataItem
import ixvilix.session2.Callback

abstract class CaptureScreenViewModel(type: StepType) : ViewModel() {

    val screenType = type

    private val configProviderLazy: Lazy<ConfigProvider> = Injection.inject(ConfigProvider::class)
    protected val configProvider by configProviderLazy

    private val stepReporterLazy: Lazy<Callback> = Injection.inject(Callback::class)

    private val stepReporter by stepReporterLazy

    /**
     * Defaults to a no-op, so navigation requests are dropped until a screen assigns it.
     */
    var navigateCallback: (String) -> Unit = {}

    open val stepType: StepType get() = screenType

    /** Leaves the screen once its work is done; screens that move on override it. */
    open fun navigateNext(navController: NavController) {}

    open fun startScreen(callback: () -> Unit) {
        configProvider.logDebug(InitScreenDescriber(this))
        stepReporter.reportStep(screenType, StepStatus.STARTED)
        callback()
    }

    fun completeFlow(data: DataItem?) {
        // Null data skips addData, but COMPLETED is still reported.
        data?.also {
            stepReporter.addData(it)
        }
        stepReporter.reportStep(screenType, StepStatus.COMPLETED)
    }

    companion object {
        var activeFlows = 0
    }
}
