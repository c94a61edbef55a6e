/*
 * Two end-of-flow composables that each fill a ConstraintLayout with content built from the shared
 * ThemedSessionState and the Activity. DoneScreen reads its route arguments, passes them to
 * DoneScreenContent and invokes the composable it returns; ErrorScreen hands the same state to
 * NetworkErrorContent.
 */
package ixvilix.screens

import android.app.Activity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import ixvilix.capture2.ThemedSessionState
import ixvilix.shared.CaptureResult

/**
 * The done screen: what was submitted, and Continue, which hands the result of the route's
 * arguments back to the host app.
 */
@Composable
fun DoneScreen() {
    // Arguments are null unless the store owner is a NavBackStackEntry; then the result falls back
    // to CaptureResult.ERROR, the code to 0 and the message to null.
    val arguments = (LocalViewModelStoreOwner.current as? NavBackStackEntry)?.arguments
    val state = viewModel<ThemedSessionState>()
    // The cast throws ClassCastException if the composition's context is not an Activity.
    val activity = LocalContext.current as Activity
    val width = LocalConfiguration.current.screenWidthDp.toFloat()
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        DoneScreenContent(
            scope = this,
            onDone = {},
            imageResId = state.theme?.logoSource?.toInt(),
            screenState = state,
            contentWidth = width,
            activity = activity,
            captureCallback = arguments?.getSerializable("Response type") as? CaptureResult ?: CaptureResult.ERROR,
            requestCode = arguments?.getInt("Response code") ?: 0,
            canonicalSide = arguments?.getString("Response message"),
        )()
    }
}

/**
 * The error screen: the submit could not finish; Dismiss ends the verification.
 */
@Composable
fun ErrorScreen() {
    val state = viewModel<ThemedSessionState>()
    val activity = LocalContext.current as Activity
    val width = LocalConfiguration.current.screenWidthDp
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        // Integer arithmetic keeps two thirds of the screen width, rounded down: 360 becomes
        // 240dp.
        NetworkErrorContent(this, {}, (width * 2 / 3).dp, state, activity)
    }
}
