/*
 * Turns the country picker into a US state or province picker. Every text resource is chosen on
 * each access from the session: the region's country decides between state and province wording,
 * and the document type picks the variant. Choosing an entry writes it into the session's region,
 * logs it, clears the search and opens capture instructions.
 */
package ixvilix.capture2

import androidx.navigation.NavController
import com.ixvilix.docv.core.ui.DocumentRegion
import com.ixvilix.docv.core.ui.DocumentType
import com.ixvilix.docv.core.ui.ICustomerConfig
import com.ixvilix.docv.core.ui.ISession
import com.ixvilix.docv.sdk.R
import ixvilix.analytics.AnalyticsEvent
import ixvilix.api.StepType
import ixvilix.cache.Injection
import ixvilix.navigation.CaptureInstructionScreen
import ixvilix.shared.JurisdictionType

class JurisdictionSelect : CountrySelectBase(StepType.JURISDICTION_SELECT) {
    private val session = Injection.lazyResolve(ISession::class)
    /**
     * Example: country "US" with a driver's license gives JURISDICTION_SELECTION_STATE_DL_TITLE;
     * any other or missing country with a health card gives PROVINCE_SELECTION_HEALTH_CARD.
     */
    override val titleRes: Int get() = if (isStateSelection()) byDocumentType(
        R.string.JURISDICTION_SELECTION_STATE_DL_TITLE,
        R.string.STATE_SELECTION_HEALTH_CARD,
        R.string.STATE_SELECTION_VOTING_CARD,
        R.string.STATE_SELECTION_ID_CARD
    ) else byDocumentType(
        R.string.JURISDICTION_SELECTION_PROVINCE_DL_TITLE,
        R.string.PROVINCE_SELECTION_HEALTH_CARD,
        R.string.PROVINCE_SELECTION_VOTING_CARD,
        R.string.PROVINCE_SELECTION_ID_CARD

    )

    override val countries: List<JurisdictionType> get() =
        Injection.resolve(ICustomerConfig::class).getListOfJurisdictions()

    override val placeholderRes: Int get() = if (isStateSelection())
        R.string.JURISDICTION_SELECTION_STATE_PLACEHOLDER_TEXT
    else R.string.JURISDICTION_SELECTION_PROVINCE_PLACEHOLDER_TEXT

    override val supportedCountriesRes: Int get() =
        if (isStateSelection()) R.string.SUPPORTED_COUNTRIES else R.string.SUPPORTED_PROVINCES

    override val emptyListErrorRes: Int get() = if (isStateSelection()) byDocumentType(
        R.string.STATE_SELECTION_EMPTY_LIST_DL,
        R.string.STATE_SELECTION_ERROR_HEALTH_CARD,
        R.string.STATE_SELECTION_ERROR_VOTING_CARD,
        R.string.STATE_SELECTION_ERROR_ID_CARD
    ) else byDocumentType(
        R.string.PROVINCE_SELECTION_EMPTY_LIST_DL,
        R.string.PROVINCE_SELECTION_ERROR_HEALTH_CARD,
        R.string.PROVINCE_SELECTION_ERROR_VOTING_CARD,
        R.string.PROVINCE_SELECTION_ERROR_ID_CARD
    )

    override fun navigateNext(navController: NavController) {
        // Keeps the existing country and replaces only the second field; with no region set, the
        // country comes from a DocumentRegion built with empty fields.
        val region = session.value.documentRegionOrNull() ?: DocumentRegion("","")
        session.value.setDocumentRegion(DocumentRegion(region.country, selectedCountry.value.second))
        completeFlow(
            AnalyticsEvent(
                "user_action_jurisdiction_selection",
                selectedCountry.value.second
            )
        )
        clearSearchQuery()
        // The path suffix is false here, while the introduction step passes true for selfie-only
        // flows.
        navController.navigate("${CaptureInstructionScreen.INSTANCE.route}/false")
    }

    private fun <T> byDocumentType(
        dl: T, health: T, voting: T, idCard: T
    ): T {
        // Every document type other than the three listed falls back to the ID card variant.
        return when (session.value.getDocumentType()) {
            DocumentType.DRIVERS_LICENSE -> dl
            DocumentType.HEALTH_CARD -> health
            DocumentType.VOTER_ID -> voting
            else -> idCard
        }
    }

    /**
     * A null region counts as not US, so province wording is used.
     */
    private fun isStateSelection(): Boolean =
        session.value.documentRegionOrNull()?.country == "US"

}
