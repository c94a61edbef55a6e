/*
 * Builds the lazy-list content for a searchable selection list. Each call filters the pairs by the
 * current query text, stores the result in a shared ref, and sets a flag for an empty result. It
 * then emits one clickable row per match. Each row shows the pair's second string, a check mark
 * when the pair equals the view model's selected country, and a divider below all rows but the
 * last. A click passes the pair, the view model and the keyboard controller to SelectResultAction.
 * The caller owns the query, the flag and the ref, and this block writes the ref and the flag on
 * every call.
 */
package ixvilix.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.TextFieldValue
import com.ixvilix.docv.sdk.R
import ixvilix.capture2.CountrySelectBase
import ixvilix.theme.AppColors
import java.util.Locale
import kotlin.jvm.internal.Ref

class SearchFilterBlock(
    private val resultsRef: Ref.ObjectRef<List<Pair<String, String>>>,
    private val queryState: MutableState<TextFieldValue>,
    private val allItems: List<Pair<String, String>>,
    private val emptyState: MutableState<Boolean>,
    private val viewModel: CountrySelectBase,
    private val keyboardController: SoftwareKeyboardController?
) : (LazyListScope) -> Unit {

    /**
     * Each call overwrites the values left in resultsRef and emptyState by the previous call.
     */
    override fun invoke(lazyScope: LazyListScope) {
        val filtered = when {
            // An empty query shows every item, so no empty result is shown.
            queryState.value.text.isEmpty() -> allItems.also { emptyState.value = false }
            else -> {
                // Case-insensitive match against the trimmed query with collapsed whitespace
                var acc = emptyList<Pair<String, String>>()
                for (item in allItems) {
                    val displayText = item.second.lowercase(Locale.getDefault())
                    val rawQuery = queryState.value.text.trim()
                    // The query is trimmed and each whitespace run becomes one space, so "  united
                    // states " becomes "united states". That matches "United States of America"
                    // but not a display text with a double space.
                    val normalized = rawQuery.replace(Regex("\\s+"), " ").lowercase(Locale.getDefault())
                    if (displayText.contains(normalized)) {
                        // The plus operator builds a new list, so matches keep the same order they
                        // have in allItems.
                        acc = acc + item
                    }
                }
                // The flag is true only when a non-empty query matches no display text.
                emptyState.value = acc.isEmpty()
                acc
            }
        }

        // Publishes the filtered list through the shared ref, so holders of the same Ref can read
        // the current result.
        resultsRef.element = filtered

        // Passing a null key makes the lazy list key items by position, and ListItemAccessor is
        // given as the content-type function.
        lazyScope.items(filtered.size, null, ListItemAccessor(filtered)) { idx ->
            val entry = filtered[idx]
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = remember(viewModel, entry, keyboardController) {
                        SelectResultAction(viewModel, entry, keyboardController)
                    }),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.size_24)),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = entry.second,
                        modifier = Modifier
                            .testTag("List item $entry")
                            .padding(vertical = dimensionResource(id = R.dimen.size_16))
                    )
                    // The weighted spacer takes up the leftover width, which pushes the check mark
                    // to the row's end.
                    Spacer(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                    )
                    // Pair equality compares both strings, so a row with the same display text but
                    // a different first value shows no check mark.
                    if (entry == viewModel.selectedCountry.value) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_check_mark),
                            contentDescription = "Checkmark icon",
                            modifier = Modifier
                                .testTag("Checkmark icon")
                                .width(dimensionResource(id = R.dimen.size_11))
                                .height(dimensionResource(id = R.dimen.size_21))
                        )
                    }
                }
            }
            // With three results, rows 0 and 1 get a divider and row 2 does not.
            if (idx < resultsRef.element!!.lastIndex) {
                Spacer(
                    modifier = Modifier
                        .padding(horizontal = dimensionResource(id = R.dimen.size_24))
                        .background(AppColors.dividerColor())
                        .height(dimensionResource(id = R.dimen.size_1))
                        .fillMaxWidth()
                )
            }
        }
    }
}
