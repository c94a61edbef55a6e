/*
 * Supplies a search placeholder as a composable function object. Invoking it draws, start-aligned
 * and in the placeholder colour, the string whose resource id the given CountrySelectBase exposes
 * as placeholderRes.
 */
package ixvilix.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import ixvilix.capture2.CountrySelectBase
import ixvilix.theme.AppColors
import ixvilix.theme.AppTypography

class ListViewSearchPlaceholder(
    private val searchViewModel: CountrySelectBase
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TextItem(
            modifier = Modifier.testTag("Placeholder text"),
            text = stringResource(searchViewModel.placeholderRes),
            textStyle = AppTypography.typography.body1,
            color = AppColors.placeholder,
            textAlign = TextAlign.Start
        )
    }
}
