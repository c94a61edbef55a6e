/*
 * Shows the tips screen that comes before capture. It lists instruction rows chosen by the selfie
 * flag or the document type, and puts a Start button in a bottom sheet that opens as soon as the
 * screen enters composition. Pressing Start checks the camera permission. If it is already
 * granted, the model's navigateAfterPermission(true) runs at once; otherwise the model's
 * navigationPending flag is set. HandleCameraPermissions, composed inside the tips content,
 * collects navigationPendingFlow and, while it is true, records that the permission was asked and
 * composes SystemPermission. The model comes from DocumentInstructionModelFactory, and every
 * background color comes from the model's getCaptureTimeout().
 */
package ixvilix.screens

import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.core.content.edit
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.ixvilix.docv.core.ui.DocumentType
import com.ixvilix.docv.sdk.R
import ixvilix.capture2.DocumentInstructionModel
import ixvilix.components.RoundedButton
import ixvilix.components.TextItem
import ixvilix.permission.SystemPermission
import ixvilix.theme.AppTypography
import ixvilix.theme.subtitleColor

@Composable
internal fun CaptureInstructionScreen(
    navController: NavController,
    isRemote: Boolean
) {
    // viewModel() calls the factory only when the current ViewModelStoreOwner holds no model yet,
    // so a later recomposition with a different navController or isRemote keeps the first model
    // and its constructor arguments.
    val instructionViewModel: DocumentInstructionModel = viewModel(
        factory = DocumentInstructionModelFactory(navController, isRemote)
    )
    val scaffoldState = rememberScaffoldState()
    // Keyed on Unit, so this starts once when the screen enters composition and is cancelled when
    // it leaves. SubmitEffectSuspend receives the model and is then invoked with the effect's
    // coroutine scope.
    LaunchedEffect(Unit) { SubmitEffectSuspend(instructionViewModel)(this) }
    // Starts Hidden, and confirmValueChange returns false for every proposed value, so user drags
    // cannot move or dismiss the sheet. skipHalfExpanded = false keeps the half-expanded state
    // available.
    val bottomSheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        confirmValueChange = { false },
        skipHalfExpanded = false
    )
    // The sheet content is only the Start button, while the tips underneath fill the full width
    // and height below the status bar.
    ModalBottomSheetLayout(
        sheetContent = {
            StartButton(instructionViewModel)
        },
        modifier = Modifier
            .background(instructionViewModel.getCaptureTimeout())
            .statusBarsPadding()
            .fillMaxHeight()
            .fillMaxWidth(),
        sheetState = bottomSheetState,
        // No scrim: the sheet stays up with the tips, which stay visible and tappable beside it.
        scrimColor = Color.Unspecified,
        sheetShape = RoundedCornerShape(
            topStart = dimensionResource(id = R.dimen.size_24),
            topEnd = dimensionResource(id = R.dimen.size_24)
        )
    ) {
        // backgroundColor repeats the model's color, so Scaffold's own default background does not
        // show behind the tips.
        Scaffold(
            scaffoldState = scaffoldState,
            modifier = Modifier.fillMaxSize(),
            backgroundColor = instructionViewModel.getCaptureTimeout()
        ) {
            Column {
                // In remote mode the body from CaptureInstructionBody is skipped and only the tips
                // show; locally it sits above them. The trailing () invokes the value that
                // CaptureInstructionBody returns.
                if (!isRemote) {
                    CaptureInstructionBody(isRemote, instructionViewModel, navController)()
                }
                MainInstructionsContent(instructionViewModel)
            }
        }
    }
    // The sheet holds the Start button, so it is shown with the tips; nothing else shows it.
    LaunchedEffect(Unit) { bottomSheetState.show() }
}

/**
 * Stacks a spacer and the instruction rows top-centred on the model's background color.
 * HandleCameraPermissions is composed beside them, so a permission request can only appear while
 * this content is in composition.
 */
@Composable
fun MainInstructionsContent(instructionViewModel: DocumentInstructionModel) {
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(instructionViewModel.getCaptureTimeout()),
    ) {
        Column(
            modifier = Modifier
                .wrapContentSize()
                .align(Alignment.TopCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.size_16)))
            InstructionsRowItems(instructionViewModel)
        }
        HandleCameraPermissions(instructionViewModel)
    }
}

@Composable
fun StartButton(instructionViewModel: DocumentInstructionModel) {
    // Read here because a composition local cannot be read inside the non-composable onClick
    // lambda; the click then passes this Context to CameraPermissionCheck.
    val currentContext = LocalContext.current
    RoundedButton(
        onClick = {
            CameraPermissionCheck(currentContext, instructionViewModel)
        },
        step = instructionViewModel.screenType,
        resId = R.string.START_BUTTON,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(bottom = dimensionResource(id = R.dimen.size_8))
            .testTag("Bottom sheet primary button")
    )
}

@Composable
fun InstructionsRowItems(
    instructionViewModel: DocumentInstructionModel
) {
    // Each list holds string resource ids in display order: two for a selfie and three for each
    // document type, always ending with AVOID_GLARE_SHADOWS. For example, PASSPORT yields
    // MAKE_SURE_INFO_IS_VISIBLE, CHECK_PASSPORT_GUIDELINES, AVOID_GLARE_SHADOWS.
    val textsList = if (instructionViewModel.isSelfie) {
        listOf(R.string.POSITION_FACE_DIRECTLY, R.string.AVOID_BUSY_BACKGROUNDS)
    } else {
        // Any DocumentType without its own branch, including the ID card, falls to the else list
        // of ID card texts.
        when (instructionViewModel.session.getDocumentType()) {
            DocumentType.DRIVERS_LICENSE -> listOf(
                R.string.PLACE_DRIVERS_LICENSE,
                R.string.CHECK_DRIVERS_LICENSE_GUIDELINES,
                R.string.AVOID_GLARE_SHADOWS
            )

            DocumentType.PASSPORT -> listOf(
                R.string.MAKE_SURE_INFO_IS_VISIBLE,
                R.string.CHECK_PASSPORT_GUIDELINES,
                R.string.AVOID_GLARE_SHADOWS
            )

            DocumentType.VISA -> listOf(
                R.string.MAKE_SURE_INFO_IS_VISIBLE,
                R.string.CHECK_VISA_GUIDELINES,
                R.string.AVOID_GLARE_SHADOWS
            )

            DocumentType.RESIDENCE_PERMIT -> listOf(
                R.string.PLACE_RESIDENCE_PERMIT,
                R.string.CHECK_RESIDENCE_PERMIT_GUIDELINES,
                R.string.AVOID_GLARE_SHADOWS
            )

            DocumentType.MILITARY_ID -> listOf(
                R.string.PLACE_MILITARY_ID,
                R.string.CHECK_MILITARY_ID_GUIDELINES,
                R.string.AVOID_GLARE_SHADOWS
            )

            DocumentType.HEALTH_CARD -> listOf(
                R.string.PLACE_HEALTH_CARD,
                R.string.CHECK_HEALTH_CARD_GUIDELINES,
                R.string.AVOID_GLARE_SHADOWS
            )

            DocumentType.TRAVEL_DOCUMENT -> listOf(
                R.string.PLACE_TRAVEL_DOCUMENT,
                R.string.CHECK_TRAVEL_DOCUMENT_GUIDELINES,
                R.string.AVOID_GLARE_SHADOWS
            )

            DocumentType.VOTER_ID -> listOf(
                R.string.PLACE_VOTING_CARD,
                R.string.CHECK_VOTING_CARD_GUIDELINES,
                R.string.AVOID_GLARE_SHADOWS
            )

            DocumentType.TAX_ID -> listOf(
                R.string.PLACE_TAX_ID,
                R.string.CHECK_TAX_ID_GUIDELINES,
                R.string.AVOID_GLARE_SHADOWS
            )

            else -> listOf(
                R.string.PLACE_ID_CARD,
                R.string.CHECK_ID_CARD_GUIDELINES,
                R.string.AVOID_GLARE_SHADOWS
            )
        }
    }
    // Each text becomes one row preceded by a size_16 spacer. The same index selects the icon
    // below, so the icon list must be at least as long as the text list or icon[index] throws
    // IndexOutOfBoundsException.
    textsList.forEachIndexed { index: Int, instructionText ->
        Spacer(Modifier.height(dimensionResource(id = R.dimen.size_16)))
        Row(
            modifier = Modifier
                .wrapContentSize()
                .testTag("Instructions view"),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // A circular size_30 badge filled with the model's color, with the icon centred in it.
            Box(
                modifier = Modifier
                    .background(instructionViewModel.getCaptureTimeout(), CircleShape)
                    .size(dimensionResource(id = R.dimen.size_30))
            ) {
                // Icons are listed in the same order as the instruction texts
                val icon = if (instructionViewModel.isSelfie) {
                    listOf(R.drawable.ic_selfie_setup, R.drawable.ic_avoid_bg)
                } else {
                    // This choice must follow the same selfie flag and document type as textsList.
                    // A selfie gets two icons to match its two texts, PASSPORT and VISA share one
                    // three-icon set, and every other type uses the set starting with ic_dl_setup.
                    // For a passport, row 1 pairs CHECK_PASSPORT_GUIDELINES with ic_camera_setup.
                    when (instructionViewModel.session.getDocumentType()) {
                        DocumentType.PASSPORT, DocumentType.VISA -> listOf(
                            R.drawable.ic_passport_setup,
                            R.drawable.ic_camera_setup,
                            R.drawable.ic_flash_setup
                        )

                        else -> listOf(
                            R.drawable.ic_dl_setup,
                            R.drawable.ic_camera_setup,
                            R.drawable.ic_flash_setup
                        )
                    }
                }
                Icon(
                    imageVector = ImageVector.vectorResource(id = icon[index]),
                    modifier = Modifier.align(Alignment.Center),
                    contentDescription = "Instruction icon"
                )
            }
            Column(
                modifier = Modifier
                    .wrapContentSize()
                    .align(Alignment.CenterVertically)
                    .padding(start = dimensionResource(id = R.dimen.size_16)),
                verticalArrangement = Arrangement.Top
            ) {
                TextItem(
                    text = stringResource(id = instructionText),
                    textStyle = AppTypography.typography.subtitle2,
                    color = subtitleColor,
                    textAlign = TextAlign.Start,
                    modifier = Modifier
                        .wrapContentSize()
                        .testTag("Instruction text")
                        .padding(bottom = dimensionResource(id = R.dimen.size_4))
                )
            }
        }
    }
}

@Composable
fun HandleCameraPermissions(instructionViewModel: DocumentInstructionModel) {
    val currentContext = LocalContext.current
    // Collected as Compose state, so each new value of navigationPendingFlow recomposes this
    // function and decides whether the request below is composed.
    val navigationPending: State<Boolean> = instructionViewModel.navigationPendingFlow.collectAsState()
    val sharedPreferences: SharedPreferences =
        currentContext.getSharedPreferences("Camera permission preference", Context.MODE_PRIVATE)
    if (navigationPending.value) {
        // Runs on every recomposition while the flag is true. The KTX edit block applies
        // asynchronously and always writes the same true value, so repeated runs leave the stored
        // flag unchanged.
        sharedPreferences.edit {
            putBoolean("Camera permission asked", true)
        }
        // Composed only while the flag is true, and it leaves composition once
        // navigationPendingFlow turns false. It receives the CAMERA permission, the denial text
        // and a PermissionResultHandler built from the model.
        SystemPermission(
            currentContext,
            Manifest.permission.CAMERA,
            "Camera permission denied",
            PermissionResultHandler(instructionViewModel)
        )
    }
}

/**
 * Start's camera check: with the permission already granted the capture opens at once; otherwise
 * navigation waits while HandleCameraPermissions asks for it.
 */
internal fun CameraPermissionCheck(context: Context, instructionViewModel: DocumentInstructionModel) {
    // Checked on every press, so a permission revoked in system settings since the last press
    // takes the pending path again.
    if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
        instructionViewModel.navigateAfterPermission(true)
    } else {
        instructionViewModel.navigationPending.value = true
    }
}

/** Makes the instruction model for this screen's navigation and selfie flag. */
internal class DocumentInstructionModelFactory(
    private val navController: NavController,
    private val isSelfie: Boolean
) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored and a DocumentInstructionModel is always returned. The unchecked cast
     * holds only for requests for that class, as in CaptureInstructionScreen; any other class
     * would fail with ClassCastException where the result is used. The isSelfie field holds
     * whatever the caller passes, and CaptureInstructionScreen passes its isRemote flag.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        DocumentInstructionModel(navController, isSelfie) as T
}
