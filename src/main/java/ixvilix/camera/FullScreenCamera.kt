/*
 * Builds the full-screen capture screen and the live camera area shown in it. fullScreenCamera
 * puts a scaffold inside a modal bottom sheet that starts hidden. cameraCapture reads the view
 * model's detectionState and captureInProgress on each recomposition to choose what to draw. While
 * it is detecting or not started and no capture runs, an AndroidView hosts the preview built by
 * PreviewFactory. Once a capture is in progress, it unbinds the camera and shows the session's
 * last image for the capture type.
 */
package ixvilix.camera

import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import com.google.common.util.concurrent.ListenableFuture
import com.ixvilix.docv.core.ui.ISession
import com.ixvilix.docv.core.ui.SessionImageType
import com.ixvilix.docv.sdk.R
import ixvilix.capture.FrameAnalyzer
import ixvilix.capture2.AutoCaptureViewModel
import ixvilix.cache.Injection
import ixvilix.image.CapturedImage
import ixvilix.image.DocumentImage
import ixvilix.state.DetectionState
import ixvilix.shared.CaptureUiType
import ixvilix.shared.LaunchedEffectEventHandling

/**
 * Hosts the scaffold as the main content of a modal bottom sheet; the sheet content and the
 * scaffold are each made by constructing a helper object and invoking it.
 */
@Composable
fun fullScreenCamera(
    analyzer: FrameAnalyzer,
    captureUiType: CaptureUiType,
    viewModel: AutoCaptureViewModel,
    navController: NavController
) {

    val scaffoldState= rememberScaffoldState()

    // Accepts every requested state change and skips the half-expanded stop, so the sheet moves
    // only between hidden and fully expanded.
    val modalSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { true },
        skipHalfExpanded =  true
    )

    ModalBottomSheetLayout(
        sheetContent = { SheetLayoutComposable(navController, viewModel).run { invoke() } },
        modifier = Modifier
            .fillMaxHeight()
            .fillMaxWidth(),
        sheetState = modalSheetState,
        sheetShape = RoundedCornerShape(
            topStart = dimensionResource(id = R.dimen.size_24),
            topEnd = dimensionResource(id = R.dimen.size_24)
        )
    ) {
        ScaffoldComposable(
            scaffoldState,
            analyzer,
            captureUiType,
            viewModel
        )()
    }

    // Nothing in this function changes the sheet state itself; the same state object is handed to
    // bottomSheetEffect so that effect can act on it.
    LaunchedEffectEventHandling.bottomSheetEffect(
        modalSheetState = modalSheetState,
    )
}

/**
 * Handles live camera image capture procedure
 */
@Composable
fun cameraCapture(
    analyzer: FrameAnalyzer,
    captureUiType: CaptureUiType,
    viewModel: AutoCaptureViewModel,
    cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
    cameraProvider: ProcessCameraProvider
) {

    val context = LocalContext.current
    // Not remembered, so it is resolved again on each recomposition; the preview factory and the
    // captured-image branch both use it.
    val session: ISession = Injection.resolve()
    // Remembered so a single ImageCapture use case survives recomposition and the preview factory
    // keeps getting the same instance.
    val cameraController = remember {
        ImageCapture.Builder()
            .build()
    }

    val mainExecutor = ContextCompat.getMainExecutor(context)
    val lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current
    // Starts as null and is passed to PreviewFactory; nothing in this function reads it.
    val capturedImage: MutableState<Preview?> =
        remember { mutableStateOf(null) }

    val config = LocalConfiguration.current
    // A fifth of the screen height, used to shift the camera box upward: on an 800dp-tall screen
    // this is 160dp, so the box starts 160dp above the screen top but keeps full height.
    val screenHeight: Dp = config.screenHeightDp.dp * 20 / 100

    /* Render according to the DetectionState */
    Box(modifier = Modifier
        .fillMaxWidth()
        .fillMaxHeight()
        .offset(0.dp, -screenHeight)) {

        // Current detection state
        val detectionState: DetectionState = viewModel.detectionState.value

        // Check to see if view is in a detecting state OR not initialized,
        // and no capture is in progress
        if ((detectionState == DetectionState.AUTO_DETECTING ||
            detectionState == DetectionState.MANUAL_DETECTING ||
            detectionState == DetectionState.NOT_STARTED) &&
            !viewModel.captureInProgress.value
        ) {

            // Within detecting state or not initialized, handle images
            // from camera feed and then run though image classification
            // code.
            // Provide camera preview view
            val cameraPreview = Modifier
                .fillMaxHeight()
                .fillMaxWidth()
                .align(Alignment.Center)
                .testTag("Camera preview")
            // AndroidView calls the factory only when it creates the view, so new arguments on
            // later recompositions do not reach an existing preview. Any other detection state
            // with no capture in progress leaves the box empty.
            AndroidView(
                factory =
                PreviewFactory(
                    viewModel,
                    cameraProviderFuture,
                    mainExecutor,
                    cameraController,
                    cameraProvider,
                    lifecycleOwner,
                    captureUiType,
                    analyzer,
                    session,
                    capturedImage),
                modifier = cameraPreview
            )
        } else if (viewModel.captureInProgress.value) {
            // Unbind the camera before showing the captured image
            cameraProvider.unbindAll()
            // By this point the camera has been unbound so the still image replaces the preview.
            // The when covers every CaptureUiType, so a new type needs a branch here; passport,
            // visa and travel document read the DOCUMENT_FRONT images.
            val captured: CapturedImage = when (captureUiType) {
                CaptureUiType.SELFIE -> session.captured(SessionImageType.SELFIE).last()
                CaptureUiType.DOCUMENT_FRONT, CaptureUiType.PASSPORT, CaptureUiType.VISA, CaptureUiType.TRAVEL_DOCUMENT -> session.captured(SessionImageType.DOCUMENT_FRONT).last()
                CaptureUiType.DOCUMENT_BACK -> session.captured(SessionImageType.DOCUMENT_BACK).last()
            }
            // The cast throws ClassCastException if the session's entry is not a DocumentImage.
            val image = captured as DocumentImage
            val imageView = Modifier
                .align(Alignment.Center)
                .fillMaxWidth()
                .fillMaxHeight()
                .testTag("Captured image view")
            // Fills the space and centres the image; the bitmap is converted to an ImageBitmap on
            // each recomposition.
            Box(modifier = imageView) {
                Image(
                    bitmap = image.bitmap.asImageBitmap(),
                    contentDescription = "Captured image view"
                )
            }
        }
    }
}
