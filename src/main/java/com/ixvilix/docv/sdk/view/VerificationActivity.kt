/*
 * Hosts the verification UI in Compose and mirrors core error signals into ResultState. onCreate
 * starts two collectors on a background dispatcher. One handles max-attempt events and the other
 * handles gateway or fatal errors; each switches ResultState to show the matching error. It then
 * sets up edge-to-edge drawing with a white status bar before setting content. attachBaseContext
 * applies the session locale before onCreate runs, and onDestroy advances session teardown and
 * resets the shared flags.
 */
package com.ixvilix.docv.sdk.view

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.core.view.WindowCompat
import com.ixvilix.docv.core.DocvCore
import com.ixvilix.docv.core.internal.patterns.events.EventReachedMaxDocumentCaptureAttempt
import com.ixvilix.docv.core.internal.patterns.events.EventReachedMaxSelfieCaptureAttempt
import com.ixvilix.docv.core.internal.patterns.events.EventReachedMaxWorkflowScoreAttempt
import com.ixvilix.docv.core.internal.patterns.events.FatalError
import com.ixvilix.docv.core.internal.patterns.events.IEventFlow
import com.ixvilix.docv.core.internal.patterns.events.InternetGatewayError
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ixvilix.cache.Injection
import ixvilix.components.ErrorType
import ixvilix.flow.DefaultFlowHolder
import ixvilix.flow.ResultState
import ixvilix.flow.SharedFlowHolder
import ixvilix.flow.StateFlowHolder
import ixvilix.locale.LocaleHelper
import ixvilix.locale2.ApiProvider
import ixvilix.locale2.SessionLocaleProvider
import ixvilix.session.SessionStatus
import ixvilix.view.ActivityContent
import java.util.Locale

class VerificationActivity : ComponentActivity() {
    /**
     * Resolved on first read, which happens inside the collectors started in onCreate rather than
     * when the activity is constructed.
     */
    private val eventFlow: IEventFlow by Injection.lazyResolve()
    internal val eventFlowHolder: Lazy<IEventFlow> = Injection.lazyResolve(IEventFlow::class)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The activity's lifecycle scope cancels these two collectors when it is destroyed.
        lifecycleScope.launch(Dispatchers.Default) {
            // Each collector needs its own child coroutine because collect suspends until
            // cancelled, so a single coroutine could never reach the second collector.
            launch {
                // All three max-attempt events lead to the same MAX_TRIES_REACHED state; any other
                // event matches no branch of the when and changes nothing.
                eventFlow.events.collect { event ->
                    when (event) {
                        is EventReachedMaxWorkflowScoreAttempt -> {
                            ResultState.errorDialogState.value = false
                            ResultState.showError.value = true
                            ResultState.errorVisibility.value = ErrorType.MAX_TRIES_REACHED
                        }

                        is EventReachedMaxDocumentCaptureAttempt -> {
                            ResultState.errorDialogState.value = false
                            ResultState.showError.value = true
                            ResultState.errorVisibility.value = ErrorType.MAX_TRIES_REACHED
                        }

                        is EventReachedMaxSelfieCaptureAttempt -> {
                            ResultState.errorDialogState.value = false
                            ResultState.showError.value = true
                            ResultState.errorVisibility.value = ErrorType.MAX_TRIES_REACHED
                        }
                    }
                }
            }
            launch {
                eventFlow.errors.collect { error ->
                    if (error.result is InternetGatewayError) {
                        ResultState.errorDialogState.value = false
                        ResultState.showError.value = true
                        ResultState.errorVisibility.value = ErrorType.INTERNET
                    }
                    if (error.result is FatalError) {
                        ResultState.errorDialogState.value = false
                        ResultState.showError.value = true
                        ResultState.errorVisibility.value = ErrorType.FATAL
                    }
                }
            }
        }

        // Content lays out under the system bars. The flags below let the window extend past the
        // screen limits and paint the status bar background, which statusBarColor needs in order
        // to take effect.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.WHITE
        // A light status bar appearance gives dark icons, so they stay visible on the white bar.
        val insetsController = WindowCompat.getInsetsController(window, window.decorView)
        insetsController.isAppearanceLightStatusBars = true

        setContent { ActivityContent() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Tear down right away only when the session is idle or already safe to tear down
        val stateHolder = DocvCore.sessionStateManager
        // STANDBY becomes REQUEST_TEARDOWN, SAFE_TO_TEARDOWN becomes EXECUTE_TEARDOWN, and any
        // other status is written back unchanged.
        var nextStatus = SessionStatus.REQUEST_TEARDOWN
        val currentStatus = stateHolder.state
        if (currentStatus != SessionStatus.STANDBY) {
            nextStatus = if (currentStatus == SessionStatus.SAFE_TO_TEARDOWN) {
                SessionStatus.EXECUTE_TEARDOWN
            } else {
                currentStatus
            }
        }
        stateHolder.setState(nextStatus)
        // Turning off the three flow holders and restoring the ResultState defaults (dialog
        // closed, type INTERNET, error hidden) keeps these shared singletons from carrying state
        // into a later launch of this activity.
        StateFlowHolder.INSTANCE.enabled = false
        DefaultFlowHolder.INSTANCE.enabled = false
        SharedFlowHolder.INSTANCE.enabled = false
        ResultState.errorDialogState.value = false
        ResultState.errorVisibility.value = ErrorType.INTERNET
        ResultState.showError.value = false
    }

    /**
     * Runs before onCreate, so the locale is in place before any resource or Compose content is
     * loaded. The resolved ApiProvider must be a SessionLocaleProvider, or the cast throws.
     */
    override fun attachBaseContext(newBase: Context) {
        val localeProvider: ApiProvider by Injection.lazyResolve()
        val locale = Locale.forLanguageTag((localeProvider as SessionLocaleProvider).resolveLocale().locale.toString())
        super.attachBaseContext(LocaleHelper.wrapWithLocale(newBase, locale))
    }
}
