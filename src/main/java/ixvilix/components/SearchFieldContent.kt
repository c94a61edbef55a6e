/*
 * Draws the single-line country search box as a bordered, white TextField whose text lives in
 * searchState. Edits go to a SearchFieldChangeHandler built from that state and the
 * CountrySelectBase, and the placeholder and trailing icon come from ListViewSearchPlaceholder and
 * TrailingIconContent. errorState is only handed on to the trailing icon.
 */
package ixvilix.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuDefaults
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.input.TextFieldValue
import com.ixvilix.docv.sdk.R
import ixvilix.capture2.CountrySelectBase
import ixvilix.theme.AppColors

@Composable
@OptIn(ExperimentalMaterialApi::class)
internal fun SearchFieldContent(
    searchState: MutableState<TextFieldValue>,
    stateHolder: CountrySelectBase,
    errorState: MutableState<Boolean>
) {
    // Reading searchState here subscribes this composable to it, so each change to the field value
    // recomposes the TextField.
    val value = searchState.value
    // All indicator colors are transparent, so the drawn border is the only outline; the test tag
    // lets UI tests find the field by that string.
    TextField(
        modifier = Modifier
            .testTag("Country search field")
            .padding(
                horizontal = dimensionResource(id = R.dimen.size_24)
            )
            .fillMaxWidth()
            .border(
                width = dimensionResource(id = R.dimen.size_1),
                color = AppColors.placeholder,
                shape = RoundedCornerShape(dimensionResource(id = R.dimen.size_8))
            ),
        colors = ExposedDropdownMenuDefaults.textFieldColors(
            textColor = AppColors.textPrimary,
            disabledTextColor = AppColors.placeholder,
            backgroundColor = Color.White,
            cursorColor = AppColors.primary,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            disabledIndicatorColor = Color.Transparent,
            trailingIconColor = AppColors.outlineColor,
            focusedTrailingIconColor = AppColors.outlineColor
        ),
        value = value,
        onValueChange = remember(searchState, stateHolder) {
            // Remembered on searchState and stateHolder, so the same handler instance receives
            // every edit until either of them is replaced.
            SearchFieldChangeHandler(
                searchState,
                stateHolder
            )
        },
        placeholder = { ListViewSearchPlaceholder(stateHolder)() },
        trailingIcon = { TrailingIconContent(searchState, errorState)() },
        singleLine = true
    )
}
