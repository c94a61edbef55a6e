package ixvilix.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import com.ixvilix.docv.sdk.R

import kotlin.jvm.internal.Ref

import ixvilix.cache.Injection
import ixvilix.capture2.CountrySelectBase
import ixvilix.config.ConfigProvider
import ixvilix.config.DocvLogger
import ixvilix.theme.AppColors
import ixvilix.theme.AppTypography

/**
 * A list view search component that displays a search field and a list of values.
 *
 * The keys from the view model are mapped to their string resources (falling back to the key
 * itself when no resource exists), sorted and shown in a lazy list below the search field.
 * When [showSelected] is set and the search field is empty, the current selection is shown
 * above the list. A message is shown when the search has no results.
 *
 * @param viewModel The view model providing the keys, the search query and the selection.
 * @param showSelected Whether to show the current selection while not searching.
 * @see LazyColumn
 * @see Column
 * @see Row
 */
@Composable
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
fun ListViewSearchColumn(
    viewModel: CountrySelectBase,
    showSelected: Boolean
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // Seeded once from the view model's query; because of remember, later changes to searchQuery
    // do not reset the field text.
    val textState = remember { mutableStateOf(TextFieldValue(viewModel.searchQuery.value)) }
    // Shared flag written by the search field and the list content, and read below to show the
    // no-result message.
    val noResult = remember { mutableStateOf(false) }
    val rawKeys = viewModel.countries
    val countryLabels = rawKeys.map { key ->
        val resId = LocalContext.current.resources.getIdentifier(
            key,
            "string",
            LocalContext.current.packageName
        )
        // getIdentifier returns 0 when the key has no string resource, so the error is logged and
        // the key is used as its own label.
        if (resId == 0) {
            (Injection.resolve(ConfigProvider::class) as DocvLogger).logError(null) {
                "ListViewSearchColumn: Missing string resource for countryCode=$key"
            }
            // Without a string resource the key itself is shown
            key to key
        } else key to stringResource(resId)
    }
        .sortedWith(LabelComparator())
    // A fresh holder on each recomposition, so it starts null and its value only carries over
    // between rows of one SearchFilterBlock pass.
    val previousLabel = Ref.ObjectRef<List<Pair<String, String>>>()
    val selectionColors = TextSelectionColors(
        handleColor = AppColors.selectionHighlight,
        backgroundColor = AppColors.selectionHighlight
    )
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top
    ) {
        // The custom selection colors apply only to the search field, not to the list or the
        // selection summary.
        CompositionLocalProvider(LocalTextSelectionColors provides selectionColors) {
            SearchFieldContent(textState, viewModel, noResult)
        }

        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.size_8)))
        // When not searching, show the current selection
        if (showSelected && textState.value.text.isEmpty()) {
            Column(
                modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.size_24), vertical = dimensionResource(id = R.dimen.size_16) ),
                verticalArrangement = Arrangement.Top
            ) {

                Text(
                    text = stringResource(id = R.string.YOU_HAVE_SELECTED),
                    color = AppColors.captionText,
                        fontWeight = FontWeight(590),
                    style = AppTypography.typography.caption
                )

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Reading value subscribes this composable, so a new selection recomposes the
                    // summary; the second element of the pair is shown.
                    Text(
                        text = viewModel.selectedCountry.value.second,
                        modifier = Modifier.padding(horizontal = 0.dp, vertical = dimensionResource(id = R.dimen.size_16) )
                    )
                    // Takes the free width so the checkmark sits at the row's end.
                    Spacer(modifier = Modifier.weight(1f))
                    Image(
                        painter = painterResource(id = R.drawable.ic_check_mark),
                        contentDescription = "Checkmark icon",
                        modifier = Modifier
                            .testTag("Checkmark icon")
                            .width(width = dimensionResource(id = R.dimen.size_11))
                            .height(height = dimensionResource(id = R.dimen.size_21))
                    )
                }

                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.size_16)))

                Text(
                    text = stringResource(id = viewModel.supportedCountriesRes),
                    modifier = Modifier,
                    color = AppColors.captionText,
                    fontWeight = FontWeight(590),
                    style = AppTypography.typography.caption

                )
            }
        }

        LazyColumn(
            modifier = Modifier.fillMaxWidth()
        ) {
            SearchFilterBlock(previousLabel, textState, countryLabels, noResult, viewModel, keyboardController)(this)
        }

        // Placed after the list, so the message appears under whatever items remain.
        if (noResult.value) {

            Text(
                modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.size_24)),
                text = stringResource(id = viewModel.emptyListErrorRes)
            )
        }
    }
}
