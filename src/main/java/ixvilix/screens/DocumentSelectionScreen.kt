/*
 * Builds the document-type picker: a full-height bottom-sheet layout whose body is a scaffold,
 * plus a scrolling list in which each accepted document type becomes a tappable row. The list
 * comes from the customerConfig of the DocumentSelectScreen view model. Primary types map
 * one-to-one to rows, while all secondary types collapse into at most one row. Every row is drawn
 * by formItemView, and a click runs DocumentTypeSelectAction with the view model, the chosen type
 * and the NavController, so whatever follows a choice is decided there. The bottom sheet starts
 * hidden, and its state is handed only to bottomSheetEffect.
 */
package ixvilix.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import com.ixvilix.docv.core.internal.patterns.debounce.debounce
import com.ixvilix.docv.core.ui.DocumentType
import com.ixvilix.docv.sdk.R
import ixvilix.capture2.DocumentSelectScreen
import ixvilix.components.TextItem
import ixvilix.shared.LaunchedEffectEventHandling
import ixvilix.theme.AppColors
import ixvilix.theme.AppTypography

@Composable
fun documentSelectionScreen(navController: NavController) {
    val scaffoldState = rememberScaffoldState()
    // With skipHalfExpanded the sheet moves straight between hidden and expanded, and
    // confirmValueChange returning true accepts every requested state change, including a swipe to
    // dismiss.
    val modalSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { true },
        skipHalfExpanded = true
    )
    ModalBottomSheetLayout(
        sheetState = modalSheetState,
        sheetContent = { DocumentSelectColumnContent(navController)(this) },
        modifier = Modifier
            .background(Color.White)
            .statusBarsPadding()
            .fillMaxHeight()
            .fillMaxWidth(),
        sheetShape = RoundedCornerShape(
            topStart = dimensionResource(id = R.dimen.size_24),
            topEnd = dimensionResource(id = R.dimen.size_24)
        )
    ) {
        ScaffoldContent(
            scaffoldState = scaffoldState,
            navController = navController
        )
    }
    // This receives the same state object the layout uses, and within this file it is the only
    // code given that state, so showing or hiding the sheet has to go through it.
    LaunchedEffectEventHandling.bottomSheetEffect(
        modalSheetState = modalSheetState
    )
}

@Composable
fun mainView(navController: NavController) {
    Column(
        modifier = Modifier
            .background(Color.White)
            .fillMaxSize()
            .padding(
                bottom = dimensionResource(R.dimen.default_bottom_padding)
            ),
        verticalArrangement = Arrangement.Top
    ) {
        // Only this inner column scrolls, while the outer one keeps the bottom padding fixed.
        // formsView emits its Spacer and Column directly into this column, so they scroll together
        // with the title.
        Column(
            verticalArrangement = Arrangement.Top,
            modifier = Modifier.verticalScroll(rememberScrollState())
        ) {
            documentTitle()
            formsView(navController)
        }
    }
}

@Composable
fun documentTitle() {
    Column(
        modifier = Modifier.padding(
            horizontal = dimensionResource(R.dimen.size_24)
        ),
        verticalArrangement = Arrangement.Top
    ) {
        TextItem(
            modifier = Modifier.testTag("Document selection screen title"),
            text = stringResource(id = R.string.DOCUMENT_SELECTION_TITLE),
            textStyle = AppTypography.h3,
            color = AppColors.textColor,
            textAlign = TextAlign.Start
        )
    }
}

@Suppress("MagicNumber", "LongMethod")
@Composable
fun formsView(navController: NavController) {
    // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so recompositions
    // reuse the same object and its customerConfig.
    val documentSelectionViewModel = viewModel<DocumentSelectScreen>()
    // The Unit key means startScreen runs once, when formsView enters composition, and not on
    // later recompositions. The empty callback means nothing here waits for it to finish.
    LaunchedEffect(Unit) {
        documentSelectionViewModel.startScreen {}
    }
    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.size_16)))
    Column(verticalArrangement = Arrangement.Top) {
        // Rows follow the order of the returned list, and only these three types render. A type
        // listed twice would render two identical rows. Each branch calls rememberCoroutineScope
        // itself, so that scope lives only while its row stays in composition.
        documentSelectionViewModel.customerConfig.acceptedPrimaryDocumentTypes().forEach { primaryDocType ->
            when (primaryDocType) {
                DocumentType.DRIVERS_LICENSE -> {
                    // The click lambda is wrapped by debounce with the row's scope. Each click
                    // builds a new DocumentTypeSelectAction from the primaryDocType captured in
                    // this iteration and invokes it at once.
                    formItemView(
                        modifier = Modifier
                            .clickable(
                                onClick = {
                                    DocumentTypeSelectAction(documentSelectionViewModel, primaryDocType, navController)()
                                }.debounce(scope = rememberCoroutineScope())
                            )
                            .testTag("Driver's license"),
                        title = stringResource(R.string.DRIVER_LICENSE),
                        icon = R.drawable.doc_selection_icon_dl
                    )
                }
                DocumentType.PASSPORT -> {
                    formItemView(
                        modifier = Modifier
                            .clickable(
                                onClick = {
                                    DocumentTypeSelectAction(documentSelectionViewModel, primaryDocType, navController)()
                                }.debounce(scope = rememberCoroutineScope())
                            )
                            .testTag("Passport"),
                        title = stringResource(R.string.PASSPORT),
                        icon = R.drawable.doc_selection_icon_passport
                    )
                }
                DocumentType.VISA -> {
                    formItemView(
                        modifier = Modifier
                            .clickable(
                                onClick = {
                                    DocumentTypeSelectAction(documentSelectionViewModel, primaryDocType, navController)()
                                }.debounce(scope = rememberCoroutineScope())
                            )
                            .testTag("Visa"),
                        title = stringResource(R.string.VISA),
                        icon = R.drawable.doc_selection_icon_visa
                    )
                }
                else -> {
                    // Do nothing
                }
            }
        }
        documentSelectionViewModel.customerConfig.acceptedSecondaryDocumentTypes().let {
            // This decides how many secondary rows appear. For example, [] gives NONE and no row,
            // [ID_CARD] gives ID_CARD and an ID card row, and [ID_CARD, TAX_ID] gives null and one
            // generic row. A single-element list holding NONE also shows nothing.
            val docType = when {
                it.isEmpty() -> DocumentType.NONE
                it.size == 1 -> it.first()
                else -> null
            }
            // A null docType passes this check, so two or more secondary types still produce
            // exactly one row, and that null is forwarded to DocumentTypeSelectAction.
            if (docType != DocumentType.NONE) {
                addSecondaryDocType(
                    documentSelectionViewModel,
                    docType,
                    navController
                )
            }
        }
    }
}

@Composable
fun addSecondaryDocType(
    documentSelectionViewModel: DocumentSelectScreen,
    docType: DocumentType?,
    navController: NavController
) {
    // Both null and any type not listed here fall to the generic government-ID label. For example,
    // a lone secondary PASSPORT would be titled as other government ID.
    val title = when (docType) {
        DocumentType.ID_CARD -> stringResource(R.string.ID_CARD)
        DocumentType.TRAVEL_DOCUMENT -> stringResource(R.string.TRAVEL_DOCUMENT)
        DocumentType.HEALTH_CARD -> stringResource(R.string.HEALTH_CARD)
        DocumentType.MILITARY_ID -> stringResource(R.string.MILITARY_ID)
        DocumentType.RESIDENCE_PERMIT -> stringResource(R.string.RESIDENCE_PERMIT)
        DocumentType.VOTER_ID -> stringResource(R.string.VOTING_CARD)
        DocumentType.TAX_ID -> stringResource(R.string.TAX_ID)
        else -> stringResource(R.string.OTHER_GOVERNMENT_ID)
    }
    // The test tag and icon stay the same whatever the title is, so tests locate this row by
    // "Government id" alone.
    formItemView(
        modifier = Modifier
            .clickable(
                onClick = {
                    DocumentTypeSelectAction(documentSelectionViewModel, docType, navController)()
                }.debounce(scope = rememberCoroutineScope())
            )
            .testTag("Government id"),
        title = title,
        icon = R.drawable.doc_selection_icon_other
    )
}

@Suppress("MagicNumber")
@Composable
fun formItemView(modifier: Modifier, title: String, icon: Int) {
    // The caller's modifier is applied first, so the clickable area covers the top padding, the
    // row and the divider below it.
    Column(
        modifier = Modifier
            .then(modifier)
            .padding(
                top = dimensionResource(R.dimen.size_16)
            ),
        verticalArrangement = Arrangement.Top
    ) {
        // The minimum height keeps rows with a short title at a consistent tappable size. The two
        // padding calls add horizontal insets first and then the bottom gap above the divider.
        Row(
            modifier = Modifier
                .defaultMinSize(
                    minHeight = dimensionResource(R.dimen.size_48)
                )
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(
                    horizontal = dimensionResource(R.dimen.size_24)
                )
                .padding(
                    bottom = dimensionResource(R.dimen.size_16)
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier
                    .width(dimensionResource(R.dimen.size_70))
            )
            Box(modifier = Modifier.fillMaxWidth()) {
                // The end padding of size_28 leaves room for the arrow, which overlaps the text at
                // CenterEnd of the same Box. Titles wrap to at most two lines.
                TextItem(
                    modifier = Modifier
                        .padding(
                            start = dimensionResource(R.dimen.size_16),
                            top = dimensionResource(R.dimen.size_16),
                            end = dimensionResource(R.dimen.size_28),
                            bottom = dimensionResource(R.dimen.size_16)
                        )
                        .wrapContentWidth(),
                    text = title,
                    textStyle = TextStyle(
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = FontFamily.Default
                    ),
                    color = AppColors.textColor,
                    textAlign = TextAlign.Start,
                    maxLines = 2
                )
                Image(
                    painter = painterResource(R.drawable.ic_arrow_right_icon),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = dimensionResource(R.dimen.size_16))
                        .align(Alignment.CenterEnd)
                )
            }
        }
        // Padding is applied before background, so the line is inset by size_24 on each side
        // rather than spanning the full width. It is size_1 tall.
        Spacer(
            modifier = Modifier
                .padding(
                    horizontal = dimensionResource(R.dimen.size_24)
                )
                .background(AppColors.dividerColor)
                .height(dimensionResource(R.dimen.size_1))
                .fillMaxWidth()
        )
    }
}

/** The document selection page: a back bar over the scrolling list of documents. */
@Composable
fun ScaffoldContent(scaffoldState: ScaffoldState, navController: NavController) {
    // The topBar and content slots each invoke the lambda returned by their factory. The content
    // slot passes on the Scaffold's PaddingValues, so the body can keep clear of the top bar.
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = { DocumentSelectionNavContent(navController)() },
        content = { DocumentSelectionBody(navController)(it) }
    )
}
