/*
 * Renders a biometric-consent landing step with Jetpack Compose. BiometricPolicyLandingScreen
 * wraps body and sheet content, both built by other functions, in a modal bottom sheet.
 * BiometricScreenView is a full-page scrolling column: it starts the view model once, then shows
 * an optional logo, the PolicyScreenTitles headings, one or two BiometricPolicyRowItems hints, the
 * LegalPolicyView link text and a continue button that hands navigation to the view model. Whether
 * the ID-card hint appears depends on the verification flow resolved through Injection.
 */
package ixvilix.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.ixvilix.docv.core.internal.structure.IVerificationFlow
import com.ixvilix.docv.sdk.R
import ixvilix.cache.Injection
import ixvilix.capture2.BiometricPolicyViewModel
import ixvilix.components.RoundedButton
import ixvilix.components.CustomLogo
import ixvilix.components.TextItem
import ixvilix.session2.VerificationFlowImpl
import ixvilix.shared.LaunchedEffectEventHandling
import ixvilix.theme.AppColors
import ixvilix.theme.AppTypography

/**
 * Hosts the policy screen inside a ModalBottomSheetLayout whose sheet and body are produced by
 * other functions and invoked here.
 */
@Composable
fun BiometricPolicyLandingScreen(navController: NavController) {
    val scaffoldState: ScaffoldState = rememberScaffoldState()
    // The sheet starts hidden and its confirmValueChange callback returns false for every proposed
    // value. With skipHalfExpanded set, hidden and fully expanded are the only resting states.
    val modalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { false },
        skipHalfExpanded = true
    )
    val backgroundColor = Color.White
    // The sheet's content result is invoked with the sheet's ColumnScope as receiver, while the
    // body's result is invoked with no arguments. Only the sheet's top corners are rounded,
    // matching a sheet that rises from the bottom edge.
    ModalBottomSheetLayout(
        sheetContent = { BiometricPolicySheetContent(navController)(this) },
        modifier = Modifier
            .background(backgroundColor)
            .fillMaxHeight()
            .fillMaxWidth(),
        sheetState = modalBottomSheetState,
        sheetShape = RoundedCornerShape(
            topStart = dimensionResource(id = R.dimen.size_24),
            topEnd = dimensionResource(id = R.dimen.size_24),
            bottomStart = 0.dp,
            bottomEnd = 0.dp
        ),
        content = { BiometricPolicyLandingContent(scaffoldState, navController)() }
    )
    // Receives the same state instance the layout uses, so whatever it does to the sheet acts on
    // the sheet shown above.
    LaunchedEffectEventHandling.bottomSheetEffect(modalSheetState = modalBottomSheetState)
}

/**
 * Full-page form of the policy screen that lets the BiometricPolicyViewModel start the screen and
 * move to the next step.
 */
@Composable
fun BiometricScreenView(navController: NavController) {

    val viewModel: BiometricPolicyViewModel = viewModel()
    val backgroundColor = Color.White

    // Keyed on Unit, so startScreen runs once when this composable enters composition and is not
    // repeated on recomposition.
    LaunchedEffect(Unit) {
        viewModel.startScreen {}
    }

    Column(
        modifier = Modifier
            .background(backgroundColor)
            .fillMaxSize()
            .statusBarsPadding()
            .padding(
                start = dimensionResource(id = R.dimen.size_24),
                end = dimensionResource(id = R.dimen.size_24),
                top = dimensionResource(id = R.dimen.size_32),
                bottom = 0.dp
            ),
        verticalArrangement = Arrangement.Top
    ) {
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top
        ) {
            // The logo is drawn only when the view model has a workflow theme with a logo source.
            // Otherwise the titles sit at the top of the column.
            val image = viewModel.workflowTheme?.logoSource?.toInt()
            if (image != null) {
                CustomLogo(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = dimensionResource(id = R.dimen.size_24)),
                    resourceId = image
                )
            }
            PolicyScreenTitles()
            // The flow is fetched from Injection and cast to VerificationFlowImpl to reach
            // isSelfieOnly. In a selfie-only flow, the ID-preparation hint and its divider are
            // left out, so only the internet-connection hint remains.
            val isSelfieOnly = (Injection.resolve(IVerificationFlow::class) as VerificationFlowImpl).isSelfieOnly()
            if (isSelfieOnly.not()) {
                BiometricPolicyRowItems(
                    title = R.string.BIOMETRIC_HINT_ONE_TITLE,
                    subTitle = R.string.BIOMETRIC_HINT_ONE_SUB_TITLE,
                    icon = R.drawable.ic_biometric_address_card,
                    iconTag = "Biometric prepare Id icon",
                    titleTag = "Biometric prepare Id title",
                    subTitleDescription = "Biometric prepare Id sub title"
                )
                // A one-unit-high, full-width bar in the primary colour that separates the ID hint
                // from the connection hint.
                Spacer(
                    Modifier
                        .background(AppColors.primary)
                        .height(dimensionResource(id = R.dimen.size_1))
                        .fillMaxWidth()
                )
            }

            // The connection hint passes no subtitle, so the row's default of 0 hides the second
            // text line.
            BiometricPolicyRowItems(
                title = R.string.BIOMETRIC_HINT_TWO_TITLE,
                icon = R.drawable.ic_biometric_wifi,
                iconTag = "Biometric internet connection icon",
                titleTag = "Biometric internet connection"
            )

            Spacer(modifier = Modifier.weight(1f))

            LegalPolicyView()
            // The button's step is taken from the view model's screenType, and a tap delegates the
            // route choice to navigateNext with this screen's NavController.
            RoundedButton(
                onClick = {
                    viewModel.navigateNext(navController)
                },
                step = viewModel.screenType,
                resId = R.string.CONTINUE_BUTTON,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = dimensionResource(
                            id = R.dimen.size_16
                        ),
                        bottom = dimensionResource(id = R.dimen.default_bottom_padding)
                    )
                    .testTag("Biometric start button")
            )
        }
    }
}

/**
 * Centered title and subtitle block, followed by a 16-unit gap that separates it from the first
 * hint row.
 */
@Composable
fun PolicyScreenTitles() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val companySpecificTypography = AppTypography.typography
        TextItem(
            modifier = Modifier
                .wrapContentSize()
                .testTag("Biometric screen title"),
            text = stringResource(id = R.string.BIOMETRIC_TITLE),
            textStyle = companySpecificTypography.h3,
            color = AppColors.textPrimary,
            textAlign = TextAlign.Center
        )
        Spacer(
            modifier = Modifier.height(dimensionResource(id = R.dimen.size_8))
        )
        TextItem(
            modifier = Modifier
                .wrapContentSize()
                .testTag("Biometric screen sub title"),
            text = stringResource(id = R.string.BIOMETRIC_SUB_TITLE),
            textStyle = companySpecificTypography.body1,
            color = AppColors.textSecondary,
            textAlign = TextAlign.Center
        )
        Spacer(
            modifier = Modifier.height(dimensionResource(id = R.dimen.size_16))
        )
    }
}

/**
 * One hint row: an icon beside a title and an optional subtitle, with a 16-unit spacer both above
 * and below. Two rows in a row are therefore 32 units apart, plus any divider between them.
 * subTitle 0 means no subtitle, because Android never assigns 0 as a resource id. iconTag doubles
 * as the image's accessibility description.
 */
@Composable
fun BiometricPolicyRowItems(
    title: Int,
    subTitle: Int = 0,
    icon: Int,
    iconTag: String,
    titleTag: String,
    subTitleDescription: String = ""
) {
    val companySpecificTypography = AppTypography.typography
    Spacer(
        modifier = Modifier.height(dimensionResource(id = R.dimen.size_16))
    )
    Row(
        modifier = Modifier.wrapContentSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Image(
            painterResource(id = icon),
            contentDescription = iconTag,
        )
        // The text column overrides the row's top alignment with CenterVertically, so a one-line
        // title centers against a taller icon.
        Column(
            modifier = Modifier
                .wrapContentSize()
                .align(
                    Alignment.CenterVertically
                )
                .padding(
                    start = dimensionResource(
                        id = R.dimen.size_12
                    )
                ),
            verticalArrangement = Arrangement.Top
        ) {
            TextItem(
                modifier = Modifier
                    .wrapContentSize()
                    .testTag(titleTag)
                    .padding(
                        bottom = dimensionResource(
                            id = R.dimen.size_4
                        )
                    ),
                text = stringResource(id = title),
                textStyle = companySpecificTypography.subtitle2,
                color = AppColors.textPrimary,
                textAlign = TextAlign.Start
            )
            // Skips the subtitle for the default 0. The subtitle's test tag is then the default
            // empty string.
            if (subTitle != 0) {
                TextItem(
                    modifier = Modifier
                        .wrapContentSize()
                        .testTag(subTitleDescription),
                    text = stringResource(id = subTitle),
                    textStyle = companySpecificTypography.caption,
                    color = AppColors.textSecondary,
                    textAlign = TextAlign.Start
                )
            }
        }
    }
    Spacer(
        modifier = Modifier.height(dimensionResource(id = R.dimen.size_16))
    )
}

/**
 * Shows the legal sentence with its two policy names coloured and linked. Tapping a name opens the
 * matching address.
 */
@Composable
fun LegalPolicyView() {
    // The label list and the address list are paired by index, so both must stay the same length
    // and in the same order.
    val filteredList = listOf(
        stringResource(id = R.string.PRIVACY_POLICY),
        stringResource(id = R.string.BIOMETRIC_POLICY)
    )
    val text = stringResource(id = R.string.BIOMETRIC_LEGAL_POLICY)
    val terms = listOf(
        "https://policies.example/services-privacy-policy",
        "https://policies.example/biometric-information-policy"
    )
    val urlTag = "URL"
    val annotatedLinkString: AnnotatedString = buildAnnotatedString {

        // The whole sentence first gets the secondary colour. The link styles added afterwards
        // override it on the label ranges.
        append(text)
        addStyle(
            SpanStyle(
                color = AppColors.textSecondary,
            ),
            start = 0,
            end = text.length
        )

        // Each label is located with indexOf, so only its first occurrence is linked, and the
        // label text must appear inside the legal sentence. For example, in "Read Privacy Policy"
        // the label "Privacy Policy" starts at 5, so the range is 5 to 19.
        filteredList.forEachIndexed { index, str ->
            val startIndex = text.indexOf(str)
            val endIndex = startIndex + str.length

            addStyle(
                SpanStyle(
                    color = AppColors.primary,
                ),
                start = startIndex,
                end = endIndex
            )
            // The annotation's range matches the colour span, so the tappable area is exactly the
            // coloured text.
            addStringAnnotation(
                tag = urlTag,
                annotation = terms[index],
                start = startIndex,
                end = endIndex
            )

        }
    }
    // Read during composition because CompositionLocal values cannot be read inside the
    // non-composable onClick lambda.
    val uriHandler = LocalUriHandler.current

    // The click handler gets the character offset of the tap. Querying annotations from that
    // offset to itself returns the ones covering the tapped character, and the first one's address
    // is opened. A tap outside both labels finds nothing and does nothing.
    ClickableText(
        modifier = Modifier
            .wrapContentSize()
            .testTag("Legal agreement policy"),
        text = annotatedLinkString,
        style = AppTypography.typography.caption,
        onClick = {
            annotatedLinkString
                .getStringAnnotations(start = it, end = it)
                .firstOrNull()
                ?.let { urlAnnotation -> uriHandler.openUri(urlAnnotation.item) }
        }
    )
}
