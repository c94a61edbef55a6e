/*
 * Holds the state shared by country-selection screens. Subclasses supply the country list, the
 * string resource ids and navigateNext. This base keeps the Compose-observable search text and
 * selected-country pair that those subclasses read.
 */
package ixvilix.capture2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavController
import ixvilix.api.StepType

abstract class CountrySelectBase(type: StepType) : CaptureScreenViewModel(type) {
    abstract val countries: List<IWorkflowCountry>
    abstract val titleRes: Int
    abstract val emptyListErrorRes: Int
    abstract val placeholderRes: Int
    abstract val supportedCountriesRes: Int
    abstract override fun navigateNext(navController: NavController)

    @JvmField
    val searchQuery: MutableState<String> = mutableStateOf("")

    // first holds the selected country code
    @JvmField
    val selectedCountry: MutableState<Pair<String, String>> = mutableStateOf(Pair("", ""))

    fun getSelectedCountry(): Pair<String, String> {
        return selectedCountry.value
    }

    fun clearSearchQuery() {
        // Resets the search field; CountrySelectScreen calls this after recording a selection.
        searchQuery.value = ""
    }
}

/** A country as the customer configuration lists it: its code's string key. */
typealias IWorkflowCountry = String
