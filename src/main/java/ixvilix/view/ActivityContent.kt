package ixvilix.view

import android.app.Activity
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import com.ixvilix.docv.sdk.view.VerificationActivity
import ixvilix.capture2.FinishActivityAction
import ixvilix.errors.VerificationClosedError
import ixvilix.flow.ResultState
import ixvilix.navigation.NavigationHost
import ixvilix.network.NetworkState
import ixvilix.screens.ErrorScreen
import ixvilix.shared.CaptureResult
import ixvilix.theme.IxvilixTheme
import kotlinx.coroutines.flow.FlowCollector

/**
 * The verification activity's content: the screens of the flow, the error screen over them when
 * the SDK reports an error it cannot continue from, and the close request of the host app.
 */
@Composable
fun ActivityContent() {
    val activity = LocalContext.current as? VerificationActivity
    if (activity != null) {
        LaunchedEffect(activity) {
            EventFlowCollectingLambda().collectEvents(activity)
        }
    }
    IxvilixTheme {
        Box {
            NavigationHost.HandleNavigation(currentComposer, 0)
            if (ResultState.showError.value) {
                ErrorScreen()
            }
        }
    }
}

/**
 * Finishes the verification when the host closes it, reporting that it was closed.
 */
class VerificationEventCollector(private val activity: Activity) : FlowCollector<NetworkState?> {
    override suspend fun emit(value: NetworkState?) {
        FinishActivityAction(activity, CaptureResult.ERROR, VerificationClosedError.CODE, VerificationClosedError.MESSAGE)(
            VerificationClosedError.INSTANCE
        )
    }
}
