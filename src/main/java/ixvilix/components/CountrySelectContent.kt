/*
 * Lays out a selection screen as three stacked regions inside a ConstraintLayout scope supplied by
 * the caller. A title is pinned to the top, a search list stretches between the title and the
 * button, and a fixed-height Continue button sits at the bottom. The title text, list data, step
 * type and next-screen navigation all come from the CountrySelectBase passed in.
 * ListSelectionContent supplies the scope by wrapping this content in a full-size ConstraintLayout
 * and invoking it at once.
 */
package ixvilix.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.compose.foundation.layout.fillMaxSize
import androidx.navigation.NavController
import com.ixvilix.docv.sdk.R
import ixvilix.capture2.CountrySelectBase

class CountrySelectContent(
    private val scope: ConstraintLayoutScope,
    private val onLayoutChanged: () -> Unit,
    private val countrySelect: CountrySelectBase,
    private val isSearching: Boolean,
    private val navController: NavController
) {
    @Composable
    operator fun invoke() {
        with (scope) {
            // Creates three fresh references and binds each Column to one through constrainAs; the
            // links between the regions resolve only within this same scope.
            val (title, search, button) = createRefs()
            Column(
                modifier = Modifier
                    .padding(horizontal = dimensionResource(R.dimen.size_24))
                    .constrainAs(title) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                verticalArrangement = Arrangement.Top,
            ) {
                ListSelectionView.showListSelectionTitle(text = stringResource(countrySelect.titleRes))
            }
            Column(
                modifier = Modifier
                    .padding(bottom = dimensionResource(id = R.dimen.size_16))
                    .constrainAs(search) {
                        // With its top linked to the title, its bottom to the button and
                        // fillToConstraints, the list gets exactly the height left between them
                        // rather than sizing to its own content.
                        top.linkTo(title.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(button.top)
                        height = Dimension.fillToConstraints
                    },
                verticalArrangement = Arrangement.Top,
            ) {
                 ListViewSearchColumn(
                     countrySelect,
                     isSearching
                )
            }
            // The button region has a fixed height, so the stretched list above absorbs any change
            // in the screen height.
            val buttonHeight = dimensionResource(id = R.dimen.button_height)
            Column(
                modifier = Modifier
                    .height(buttonHeight)
                    .padding(horizontal = dimensionResource(id = R.dimen.size_24))
                    .constrainAs(button) {
                        // Only the bottom and start edges are linked, so the button block is
                        // anchored to the bottom-left corner rather than centred between the
                        // edges.
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                    },
                verticalArrangement = Arrangement.Top,
            ) {
                // The button stays disabled while the second value of selectedCountry is empty. A
                // click passes the controller to countrySelect, which performs the navigation to
                // the next screen.
                RoundedButton(
                    onClick = {
                        countrySelect.navigateNext(navController)
                    },
                    step = countrySelect.screenType,
                    resId = R.string.CONTINUE_BUTTON,
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .testTag("Region selection continue button"),
                    enabled = countrySelect.selectedCountry.value.second.isNotEmpty()
                )
            }
        }
    }
}

/**
 * The picker's title, searchable list and Continue button in one constraint layout; on back
 * navigation the list also shows the current selection.
 */
@Composable
fun ListSelectionContent(viewModel: CountrySelectBase, isBackNavigation: Boolean, navController: NavController) {
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        // Runs inside the layout's own scope so the references created by CountrySelectContent
        // belong to it; the back-navigation flag is passed on as isSearching, and a no-op fills
        // the layout-change slot.
        CountrySelectContent(this, {}, viewModel, isBackNavigation, navController)()
    }
}
