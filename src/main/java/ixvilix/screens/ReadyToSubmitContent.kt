/*
 * Builds the review-before-submit screen inside a ConstraintLayout scope as three regions. A
 * banner column is pinned to the parent's top-start, the review column is linked under it through
 * topRef, and a submit button column uses ParentBottomStartConstraint. The review column shows one
 * row per captured image type. A row appears only when the session parameter's captured list for
 * that type is non-empty. The banner and the front row's type are read from state.session instead.
 */
package ixvilix.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.navigation.NavController
import com.ixvilix.docv.core.ui.DocumentType
import com.ixvilix.docv.core.ui.ISession
import com.ixvilix.docv.core.ui.SessionImageType
import com.ixvilix.docv.sdk.R
import ixvilix.components.RoundedButton
import ixvilix.shared.TopBannerView
import ixvilix.capture2.VerificationScreen
import ixvilix.shared.CaptureUiType

@Composable
internal fun ReadyToSubmitContent(
    scope: ConstraintLayoutScope,
    state: VerificationScreen,
    session: ISession,
    navController: NavController
) = with(scope) {
    // The three references come from one createRefs call, and each one is bound to exactly one
    // column through constrainAs below.
    val (topRef, centerRef, bottomRef) = createRefs()

    Column(
        modifier = Modifier.wrapContentHeight().constrainAs(topRef, ConstrainToParentTopStart),
        verticalArrangement = Arrangement.Top
    ) {
        // A null document type falls through to the government ID banner.
        TopBannerView(
            when (state.session.getDocumentType()) {
                // Only these three types get a dedicated banner. TRAVEL_DOCUMENT, for example,
                // falls to the else branch and shows the government ID banner, even though its
                // review row keeps its own capture type.
                DocumentType.DRIVERS_LICENSE -> R.drawable.dl_banner
                DocumentType.PASSPORT -> R.drawable.passport_banner
                DocumentType.VISA -> R.drawable.visa_banner
                else -> R.drawable.gov_id_banner
            },
            "Top banner Icon"
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.size_32)))
    }

    // The centre constraint is remembered and keyed on topRef, so a new instance is built only
    // when topRef changes.
    val centerConstraint = remember(topRef) { CenterConstraint(topRef) }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = dimensionResource(R.dimen.size_24))
            .constrainAs(centerRef, centerConstraint),
        verticalArrangement = Arrangement.Top
    ) {
        ScreenTitle()
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.size_32)))
        // The front row's label and capture type follow the document type. A passport session, for
        // example, maps to CaptureUiType.PASSPORT and its matching title.
        if (session.captured(SessionImageType.DOCUMENT_FRONT).isNotEmpty()) {
            // Passport, visa and travel document keep their own type; everything else, including
            // no type, shows the document front.
            val captureUiType = when (state.session.getDocumentType()) {
                DocumentType.PASSPORT -> CaptureUiType.PASSPORT
                DocumentType.VISA -> CaptureUiType.VISA
                DocumentType.TRAVEL_DOCUMENT -> CaptureUiType.TRAVEL_DOCUMENT
                else -> CaptureUiType.DOCUMENT_FRONT
            }
            // The title resource is looked up from the chosen capture type, so the front row's
            // label always agrees with the mapping above.
            val title = stringResource(VerificationScreen.titleResForCaptureType(captureUiType))
            RowItemView(title, captureUiType, state)
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.size_16)))
        }
        if (session.captured(SessionImageType.DOCUMENT_BACK).isNotEmpty()) {
            // The back and selfie rows use fixed labels and fixed capture types, whatever the
            // document type.
            RowItemView("Back of ID", CaptureUiType.DOCUMENT_BACK, state)
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.size_16)))
        }
        if (session.captured(SessionImageType.SELFIE).isNotEmpty()) {
            RowItemView("Selfie row", CaptureUiType.SELFIE, state)
        }
        // This trailing spacer is added even when no rows are shown, so the column always ends
        // with that gap.
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.size_16)))
    }

    Column(
        modifier = Modifier
            .height(dimensionResource(R.dimen.button_height))
            .padding(horizontal = dimensionResource(R.dimen.size_24))
            .constrainAs(bottomRef, ParentBottomStartConstraint),
        verticalArrangement = Arrangement.Top
    ) {
        // The click action is built from the NavController and the screen state. The button's step
        // comes from state.screenType.
        RoundedButton(
            onClick = SubmitClickAction(navController, state),
            step = state.screenType,
            resId = R.string.SUBMIT_BUTTON,
            modifier = Modifier.testTag("Submit button")
        )
    }
}

/** Places the review column under the banner column. */
private class CenterConstraint(
    private val topRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // The centre column's top links to the bottom of the banner column, so it moves down when
        // the banner grows taller. Its start edge stays aligned to the parent.
        scope.top.linkTo(topRef.bottom)
        scope.start.linkTo(scope.parent.start)
    }
}
