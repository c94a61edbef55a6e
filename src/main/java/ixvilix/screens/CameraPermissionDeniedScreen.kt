/*
 * Shows the camera-denied step and reacts when the user comes back with the camera allowed.
 * CameraPermissionDeniedScreen lays a modal error sheet over a scaffold.
 * CameraPermissionDeniedView records lifecycle events in state, starts the view model once, and
 * runs PermissionResultEffect again on each new event. The isPermissionPromptProcessed flag is
 * passed both to the content and to the effect, which reads it and clears it on resume.
 */
package ixvilix.screens

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import androidx.compose.material.Text
import androidx.compose.foundation.layout.RowScope
import androidx.core.content.ContextCompat
import android.content.pm.PackageManager
import android.Manifest
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.TextButton
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.ixvilix.docv.sdk.R
import ixvilix.api.StepType
import ixvilix.capture2.CameraPermissionViewModel
import ixvilix.components.BottomErrorSheetView
import ixvilix.shared.LaunchedEffectEventHandling
import ixvilix.shared.LifecycleObserverEffect

/**
 * Builds a full-size modal sheet layout whose sheet shows the CAMERA_DENIED error and whose body
 * is the scaffolded content.
 */
@Composable
internal fun CameraPermissionDeniedScreen(navController: NavController){
    val scaffoldState = rememberScaffoldState()
    // Starts hidden and never stops half-open; SheetNeverHiddenFilter must approve every state change
    // the user triggers.
    val sheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        confirmValueChange = SheetNeverHiddenFilter,
        skipHalfExpanded = true
    )
    ModalBottomSheetLayout(
        sheetState = sheetState,
        modifier = Modifier
            .fillMaxHeight()
            .fillMaxWidth(),
        sheetShape = RoundedCornerShape(
            topEnd = dimensionResource(R.dimen.size_24),
            topStart = dimensionResource(R.dimen.size_24)
        ),
        sheetContent = { BottomErrorSheetView.showBottomErrorSheet(navController, StepType.CAMERA_DENIED) },
        content = { CameraPermissionDeniedScaffold(scaffoldState, navController) }
    )

    // The shared sheet effect gets the same sheetState the layout uses, so any change it makes
    // appears in this sheet.
    LaunchedEffectEventHandling.bottomSheetEffect(sheetState)
}

@Composable
internal fun CameraPermissionDeniedView(navController: NavController){
    val viewModel = viewModel<CameraPermissionViewModel>()
    val lifecycleOwner = LocalLifecycleOwner.current

    // Holds the latest lifecycle event reported by the observer below
    val lifecycleState = remember {
        // ON_ANY is the starting value and never equals ON_RESUME, so PermissionResultEffect does
        // nothing until a real event has been recorded.
        mutableStateOf(Lifecycle.Event.ON_ANY)
    }

    // Keyed on the owner, so the observer is disposed and registered again if the lifecycle owner
    // changes.
    DisposableEffect(lifecycleOwner, LifecycleObserverEffect(lifecycleOwner, lifecycleState))

    // Reading the value here recomposes on each event and makes the event the key of the
    // permission effect below.
    val lifecycle = lifecycleState.value

    val context = LocalContext.current
    // Remembered across recompositions; starts false, and PermissionResultEffect sets it back to
    // false once a resume uses it.
    val isPermissionPromptProcessed = remember {
        mutableStateOf(false)
    }

    // The Unit key makes this run once when the view enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) { CameraPermissionLaunchEffect(viewModel) }

    // Launched again whenever the recorded event changes, each time with a new
    // PermissionResultEffect holding that event.
    LaunchedEffect(lifecycle, PermissionResultEffect(
        lifecycle,
        isPermissionPromptProcessed,
        context,
        navController,
        viewModel
    ))

    BoxWithConstraints(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(),
        content = { CameraPermissionDeniedContent(
            viewModel,
            isPermissionPromptProcessed,
            context
        )(this) }
    )
}

@Composable
internal fun ClickableText(viewModel: CameraPermissionViewModel) {
    // With settingsUnlocked false, a Spacer of the same size_20 height takes the button's place,
    // so the layout keeps its height.
    if (viewModel.settingsUnlocked.value){
        TextButton(
            onClick = EnableCameraCancelAction(viewModel),
            modifier = Modifier
                .height(dimensionResource(R.dimen.size_20))
                .wrapContentWidth()
                .testTag("Cancel button"),
            contentPadding = PaddingValues(0.dp),
            content = CancelButtonContent
        )
    }else {
        Spacer(modifier = Modifier
            .height(dimensionResource(R.dimen.size_20))
        )
    }
}

/** The Cancel button's label. */
internal val CancelButtonContent: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.CANCEL_BUTTON))
}

/**
 * Back from the settings page (the screen resumes after the prompt was handled): with the camera
 * now allowed, the flow returns to the instructions, whose Start goes on to the capture.
 */
internal class PermissionResultEffect(
    private val lifecycle: Lifecycle.Event,
    private val isPermissionPromptProcessed: MutableState<Boolean>,
    private val context: Context,
    private val navController: NavController,
    private val viewModel: CameraPermissionViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Example: coming back from settings gives ON_RESUME with the flag true and runs the
        // check; a resume with the flag false does nothing.
        if (lifecycle == Lifecycle.Event.ON_RESUME && isPermissionPromptProcessed.value) {
            // Cleared before the check, so a later resume does nothing unless the flag is set
            // again.
            isPermissionPromptProcessed.value = false
            // The permission is checked on resume because it may have changed in settings; if it
            // is still denied, the screen stays as it is.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                viewModel.completeFlow(null)
                navController.popBackStack()
            }
        }
    }
}
