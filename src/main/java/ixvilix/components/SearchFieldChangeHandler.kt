/*
 * Handles each text change of a search field by storing the whole TextFieldValue in the field
 * state and pushing only its text into the view model's searchQuery.
 */
package ixvilix.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import ixvilix.capture2.CountrySelectBase

class SearchFieldChangeHandler(
    private val fieldState: MutableState<TextFieldValue>,
    private val searchViewModel: CountrySelectBase
) : (TextFieldValue) -> Unit {

    override fun invoke(value: TextFieldValue) {
        // Keeping the whole value, not just its text, preserves the cursor and selection.
        fieldState.value = value
        searchViewModel.searchQuery.value = value.text
    }
}
