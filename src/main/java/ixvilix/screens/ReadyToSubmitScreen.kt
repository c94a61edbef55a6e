/*
 * Builds the screen where the user reviews captured images before submitting them.
 * ReadyToSubmitScreen gets one VerificationScreen view model and passes it to the modal bottom
 * sheet, the scaffold content and the sheet effects. Which effect drives the sheet depends on the
 * shared ResultState error value. ReadyToSubmitView places the content in a scrolling constraint
 * layout and passes it an injected ISession. RowItemView draws one card per capture type: it takes
 * the last captured image of that type from the view model's session, crops it to the document's
 * proportions, and overlays a tint and a checkmark.
 */
package ixvilix.screens

import android.content.res.Resources
import android.graphics.Bitmap
import android.util.TypedValue
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.ixvilix.docv.core.ui.DocumentType
import com.ixvilix.docv.core.ui.ISession
import com.ixvilix.docv.core.ui.SessionImageType
import com.ixvilix.docv.sdk.R
import ixvilix.image.DocumentImage
import ixvilix.cache.Injection
import ixvilix.capture2.VerificationScreen
import ixvilix.components.ErrorType
import ixvilix.components.TextItem
import ixvilix.flow.ResultState
import ixvilix.shared.CaptureUiType
import ixvilix.shared.LaunchedEffectEventHandling
import ixvilix.theme.AppColors
import ixvilix.theme.AppTypography

/**
 * Confirm captured images, for all capture types
 */
@Composable
fun ReadyToSubmitScreen(
    navController: NavController,
) {

    // viewModel returns the instance scoped to the current ViewModelStoreOwner. The same object is
    // handed to the sheet, the scaffold and both effect branches, so they all read and write the
    // same isLoading state.
    val readyToSubmitViewModel = viewModel<VerificationScreen>()
    /* Global snack bar state*/
    val scaffoldState = rememberScaffoldState()

    // Keyed on Unit, this effect runs once when the screen enters composition and is not restarted
    // on recomposition. Its coroutine is cancelled when the screen leaves composition.
    LaunchedEffect(Unit) {
        // The value returned by ResetViewModelCoroutine is invoked with this effect's
        // CoroutineScope as its argument.
        ixvilix.screens.ResetViewModelCoroutine(readyToSubmitViewModel)(this)
    }
    // The sheet starts Hidden. Because confirmValueChange rejects HalfExpanded and
    // skipHalfExpanded is true, the sheet can only move between Hidden and Expanded.
    val sheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        confirmValueChange = { if (it == ModalBottomSheetValue.HalfExpanded) false else true },
        skipHalfExpanded = true
    )
    // Only the top corners of the sheet are rounded. Both slots invoke returned values: the sheet
    // content gets the sheet's ColumnScope as its argument, and the scaffold value is called with
    // no arguments.
    ModalBottomSheetLayout(
        sheetContent = { ReadyToSubmitSheetContent(
                navController = navController,
                viewModel = readyToSubmitViewModel
            )(this) },
        modifier = Modifier
            .fillMaxHeight()
            .fillMaxWidth(),
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = dimensionResource(id = R.dimen.size_24),
            topEnd = dimensionResource(id = R.dimen.size_24),),
        content = {
            ReadyToSubmitScaffoldLambda(
                scaffoldState,
                readyToSubmitViewModel,
                navController,
            )()
        }
    )
    // ResultState.errorVisibility is read during composition, so a change to it recomposes this
    // screen and can switch the branch. Only INTERNET and TRY_AGAIN take the first branch; every
    // other value, including no error, uses the isLoading-keyed effect.
    if (ResultState.errorVisibility.value == ErrorType.INTERNET || ResultState.errorVisibility.value == ErrorType.TRY_AGAIN) {
        LaunchedEffectEventHandling.bottomSheetEffect(sheetState)
        // This write happens in the composable body rather than in an effect. It therefore runs on
        // every recomposition while the error stays INTERNET or TRY_AGAIN.
        readyToSubmitViewModel.isLoading.value = false
    } else {
        // Sheet Visibility
        LaunchedEffect(readyToSubmitViewModel.isLoading.value) {
            // The effect is keyed on isLoading.value, so each change cancels the running coroutine
            // and starts a new one. The new coroutine invokes the value returned by
            // BottomSheetVisibilityEffect for the current view model and sheet state.
            BottomSheetVisibilityEffect(
                readyToSubmitViewModel,
                sheetState
            )()
        }
    }

}

/**
 * Captured Images View
 */
@Composable
fun ReadyToSubmitView(
    readyToSubmitViewModel: VerificationScreen,
    navController: NavController,
) {

    // The session is resolved by class each time this function recomposes, because it is not
    // remembered. RowItemView reads images from viewModel.session, not from this instance.
    val verificationSession: ISession = Injection.resolve(ISession::class)

    // Modifier order matters here. Background and fillMaxSize size the scroll viewport. Padding
    // placed after verticalScroll applies inside the scrolled content, so the bottom gap comes
    // after the last item rather than being fixed to the screen.
    val modifier = Modifier
        .background(Color.White)
        .fillMaxSize()
        .verticalScroll(rememberScrollState())
        .padding(bottom = dimensionResource(id = R.dimen.default_bottom_padding))

    // User design interface constraints layout
    ConstraintLayout(
        modifier = modifier,
    ) {
        // The ConstraintLayoutScope is passed as this, so ReadyToSubmitContent can create and link
        // references inside this layout.
        ReadyToSubmitContent(
            this,
            readyToSubmitViewModel,
            verificationSession,
            navController)
    }


}

/**
 * Emits the title and the instruction with no container of its own. The caller must place it in a
 * vertical layout for the size_8 spacer to separate the two texts.
 */
@Composable
fun ScreenTitle() {

    TextItem(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .testTag("Ready to submit title"),
        text = stringResource(id = R.string.READY_TO_SUBMIT_TITLE),
        textStyle = AppTypography.typography.h3,
        color = AppColors.textPrimary,
        textAlign = TextAlign.Start
    )
    Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.size_8)))
    TextItem(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .testTag("Ready to submit instruction"),
        text = stringResource(id = R.string.READY_TO_SUBMIT_INSTRUCTION),
        textStyle = AppTypography.typography.body1,
        color = AppColors.textSecondary,
        textAlign = TextAlign.Start
    )
}

/**
 * The testTag is applied to the whole row and to each text inside it. When the session has no
 * capture for the type, the image column stays empty and no checkmark is shown.
 */
@Composable
fun RowItemView(testTag: String, captureUiType: CaptureUiType, viewModel: VerificationScreen) {

    // Width-to-height ratio of the card on wider screens.
    val validAspectRatio = 4.3f

    // Read from LocalConfiguration, so a configuration change such as rotation recomposes the row
    // with the new width.
    val screenWidth: Dp = LocalConfiguration.current.screenWidthDp.dp


    Row(
        modifier = Modifier.testTag(testTag)
            .fillMaxWidth()
            .background(
                color = AppColors.cardBackground,
                shape = RoundedCornerShape(dimensionResource(id = R.dimen.size_8))
            )
            .let {
                // Wider than 365dp: the card height is fixed at width / 4.3, so a 400dp-wide card
                // is about 93dp high. Narrower screens let the height follow the content. The
                // padding comes after this step, so it sits inside the ratio box.
                if (screenWidth > 365.dp) it.aspectRatio(validAspectRatio)
                else it.wrapContentHeight()
            }
            .padding(dimensionResource(id = R.dimen.size_12)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Only selfies get a white circular backdrop behind the image.
        val contentModifier = if (captureUiType == CaptureUiType.SELFIE) {
            // Circular shape for selfie
            Modifier
                .background(Color.White, shape = CircleShape)
        } else {
            // No background for other capture types
            Modifier
        }

        // The same modifier is applied to both the image and the tint overlay, so both share one
        // outline. Selfies get a square 1:1 area clipped to a circle; documents get a rounded
        // rectangle.
        val shapeModifier = if (captureUiType == CaptureUiType.SELFIE)
            Modifier
                .padding(dimensionResource(id = R.dimen.size_4))
                .aspectRatio(1f)
                .clip(CircleShape)
        else Modifier.clip(
            shape = RoundedCornerShape(dimensionResource(id = R.dimen.size_4))
        )

        // The image column takes 24% of the row's remaining width, and the text column uses what
        // is left.
        Column(
            modifier = Modifier
                .fillMaxWidth(.24f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(contentAlignment = Alignment.Center) {
                // Modifier for the content (combined with the base modifier)
                Box(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .then(contentModifier),
                    contentAlignment = Alignment.Center
                ) {
                    // Get Bitmap Image
                    val documentType = when (captureUiType) {
                        // documentType only selects heightRatio below. The front and back both map
                        // to DRIVERS_LICENSE, so both use 0.704. SELFIE maps to null and falls to
                        // the 1.5 ratio.
                        CaptureUiType.DOCUMENT_FRONT, CaptureUiType.DOCUMENT_BACK -> DocumentType.DRIVERS_LICENSE
                        CaptureUiType.PASSPORT -> DocumentType.PASSPORT
                        CaptureUiType.VISA -> DocumentType.VISA
                        CaptureUiType.TRAVEL_DOCUMENT -> DocumentType.TRAVEL_DOCUMENT
                        CaptureUiType.SELFIE -> null
                    }
                    // PASSPORT, VISA and TRAVEL_DOCUMENT all fall to else and read the
                    // DOCUMENT_FRONT captures.
                    val documents = when (captureUiType) {
                        CaptureUiType.DOCUMENT_FRONT -> viewModel.session.captured(SessionImageType.DOCUMENT_FRONT)
                        CaptureUiType.DOCUMENT_BACK -> viewModel.session.captured(SessionImageType.DOCUMENT_BACK)
                        CaptureUiType.SELFIE -> viewModel.session.captured(SessionImageType.SELFIE)
                        else -> viewModel.session.captured(SessionImageType.DOCUMENT_FRONT)
                    }
                    // An empty capture list gives a null bitmap, and the display block below is
                    // skipped.
                    val bitmap: Bitmap? = if (documents.isEmpty()) {
                        null
                    } else {
                        // Uses the last entry in the list. The cast throws ClassCastException if
                        // that entry is not a DocumentImage.
                        val bm = (documents.last() as DocumentImage).bitmap

                        // Cropping with percentage
                        val margin = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            24f, // 24dp margin
                            Resources.getSystem().displayMetrics
                        )
                        // width is trimmed by margin on the left and on the right
                        val width = bm.width - margin * 2f

                        // Height
                        val heightRatio = when (documentType) {
                            DocumentType.DRIVERS_LICENSE,
                            DocumentType.TRAVEL_DOCUMENT,
                            DocumentType.ID_CARD -> .704f

                            // Passport-type documents get a shorter crop. With the same 954-pixel
                            // trimmed width, the height is about 601.6.
                            DocumentType.PASSPORT,
                            DocumentType.RESIDENCE_PERMIT,
                            DocumentType.TAX_ID,
                            DocumentType.VISA -> .6306075f

                            else -> 1.5f
                        }
                        // Height comes from the trimmed width, not from the bitmap height, so the
                        // crop follows the document's proportions, up to the bitmap's own height.
                        val height = minOf(width * heightRatio, bm.height.toFloat())
                        // The crop is centred vertically. When minOf clamps the height to
                        // bm.height, top is 0. For example, a 1080×1920 selfie with margin 63
                        // gives height 954 × 1.5 = 1431 and top = 244.5, which toInt truncates to
                        // 244.
                        val top = (bm.height - height) / 2f

                        // The crop is centred vertically and inset by margin pixels on the left and
                        // right. For example, with a 1080×1920 bitmap and margin = 63: width = 954,
                        // height = 954 × 0.704 ≈ 671, top ≈ 624. createBitmap throws
                        // IllegalArgumentException unless the rectangle fits inside bm with a
                        // positive width and height.
                        Bitmap.createBitmap(
                            bm,
                            margin.toInt(),
                            top.toInt(),
                            width.toInt(),
                            height.toInt()
                        )
                    }
                    // Display Captured Image
                    if (bitmap != null) {
                        // asImageBitmap wraps the Android bitmap so Compose's Image can draw it.
                        val bitmapImage: ImageBitmap = bitmap.asImageBitmap()
                        // The capture-type title serves as both the accessibility description and
                        // the test tag. Crop fills the selfie circle, while Fit keeps the whole
                        // document crop visible.
                        Image(
                            bitmap = bitmapImage,
                            contentDescription =
                            stringResource(
                                id = VerificationScreen
                                    .titleResForCaptureType(
                                        captureUiType
                                    )
                            ),
                            modifier = Modifier
                                .testTag(
                                    stringResource
                                        (
                                        id = VerificationScreen
                                            .titleResForCaptureType(
                                                captureUiType
                                            )
                                    )
                                )
                                .then(shapeModifier),
                            contentScale = if (captureUiType == CaptureUiType.SELFIE) ContentScale.Crop
                            else ContentScale.Fit
                        )
                        // matchParentSize sizes this overlay to the inner box, which the image
                        // determines, without enlarging it. It tints the image with the card
                        // colour at half alpha so the checkmark stands out.
                        Box(
                            modifier = shapeModifier
                                .matchParentSize()
                                .background(AppColors.cardBackground.copy(alpha = 0.5f)),
                            contentAlignment = Alignment.Center
                        ) {


                        }
                        // Checkmark icon
                        Image(
                            painter = painterResource(id = R.drawable.ic_check_mark),
                            contentDescription = "Checkmark icon",
                            modifier = Modifier
                                .testTag("Checkmark icon")
                                .wrapContentSize()
                                .align(Alignment.Center)
                        )
                    }
                }
            }
        }
        // Fixed gap between the image column and the text column.
        Spacer(
            modifier = Modifier
                .width(dimensionResource(id = R.dimen.size_16)),
        )
        // The heading comes from the same titleResForCaptureType lookup used for the image
        // description.
        Column(
            modifier = Modifier
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top
        ) {
            TextItem(
                modifier = Modifier
                    .testTag(testTag),
                text = stringResource(
                    id = VerificationScreen
                        .titleResForCaptureType(
                            captureUiType
                        )
                ),
                textStyle = AppTypography.typography.h6,
                color = AppColors.textPrimary,
                textAlign = TextAlign.Start
            )
            // Only selfie rows show the extra caption under the heading.
            if (captureUiType == CaptureUiType.SELFIE) {
                TextItem(
                    modifier = Modifier
                        .testTag(testTag)
                        .padding(top = dimensionResource(id = R.dimen.size_4))
                        .wrapContentWidth(),
                    text = stringResource(id = R.string.READY_TO_SUBMIT_SELFIE_LABEL),
                    textStyle = AppTypography.typography.caption,
                    color = AppColors.textSecondary,
                    textAlign = TextAlign.Start
                )
            }
        }
    }
}
