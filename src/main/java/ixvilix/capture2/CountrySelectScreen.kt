/*
 * Drives the country-selection step. Titles and empty-list messages are chosen from the session's
 * document type, and the list of countries comes from the customer configuration. When the user
 * confirms, navigateNext stores the chosen code as the document region and records the completion
 * event. It then sends ID-type documents from the US or Canada to jurisdiction selection when the
 * config lists jurisdictions. Every other case goes straight to capture instructions. The session,
 * flow and config are resolved lazily, on first use.
 */
package ixvilix.capture2

import androidx.navigation.NavController
import com.ixvilix.docv.core.internal.structure.IVerificationFlow
import com.ixvilix.docv.core.ui.DocumentRegion
import com.ixvilix.docv.core.ui.DocumentType
import com.ixvilix.docv.core.ui.ICustomerConfig
import com.ixvilix.docv.core.ui.ISession
import com.ixvilix.docv.sdk.R
import ixvilix.analytics.AnalyticsEvent
import ixvilix.api.StepType
import ixvilix.cache.Injection
import ixvilix.locale2.CountryCode
import ixvilix.navigation.CaptureInstructionScreen
import ixvilix.navigation.JurisdictionSelectionScreen
import ixvilix.session2.VerificationFlowImpl
import ixvilix.shared.JurisdictionKind

class CountrySelectScreen : CountrySelectBase(StepType.COUNTRY_SELECT) {
    private val sessionLazy = Injection.lazyResolve(ISession::class)
    private val verificationFlowLazy = Injection.lazyResolve(IVerificationFlow::class)
    private val customerConfigLazy = Injection.lazyResolve(ICustomerConfig::class)

    override val titleRes: Int
        get() = when (sessionLazy.value.getDocumentType()) {
            DocumentType.DRIVERS_LICENSE -> R.string.COUNTRY_SELECTION_DL_TITLE
            DocumentType.PASSPORT -> R.string.COUNTRY_SELECTION_PASSPORT_TITLE
            DocumentType.VISA -> R.string.COUNTRY_SELECTION_VISA_TITLE
            DocumentType.RESIDENCE_PERMIT -> R.string.COUNTRY_SELECTION_RESIDENCE_PERMIT
            DocumentType.MILITARY_ID -> R.string.COUNTRY_SELECTION_MILITARY_ID
            DocumentType.HEALTH_CARD -> R.string.COUNTRY_SELECTION_HEALTH_CARD
            DocumentType.TRAVEL_DOCUMENT -> R.string.COUNTRY_SELECTION_TRAVEL_DOCUMENT
            DocumentType.VOTER_ID -> R.string.COUNTRY_SELECTION_VOTING_CARD
            DocumentType.TAX_ID -> R.string.COUNTRY_SELECTION_TAX_ID
            else -> R.string.COUNTRY_SELECTION_ID_CARD
        }

    /**
     * Read from the config on each access, so it reflects the config at the time of reading.
     */
    override val countries: List<IWorkflowCountry>
        get() = customerConfigLazy.value.getListOfCountries()

    override val placeholderRes: Int
        get() = R.string.COUNTRY_SELECTION_PLACEHOLDER_TEXT

    override val supportedCountriesRes: Int
        get() = R.string.SUPPORTED_COUNTRIES

    override val emptyListErrorRes: Int
        get() = when (sessionLazy.value.getDocumentType()) {
            DocumentType.DRIVERS_LICENSE -> R.string.COUNTRY_SELECTION_EMPTY_LIST_DL
            DocumentType.PASSPORT -> R.string.COUNTRY_SELECTION_EMPTY_LIST_PASSPORT
            DocumentType.VISA -> R.string.COUNTRY_SELECTION_EMPTY_LIST_VISA
            DocumentType.RESIDENCE_PERMIT -> R.string.COUNTRY_SELECTION_ERROR_RESIDENCE_PERMIT
            DocumentType.MILITARY_ID -> R.string.COUNTRY_SELECTION_ERROR_MILITARY_ID
            DocumentType.HEALTH_CARD -> R.string.COUNTRY_SELECTION_ERROR_HEALTH_CARD
            DocumentType.TRAVEL_DOCUMENT -> R.string.COUNTRY_SELECTION_ERROR_TRAVEL_DOCUMENT
            DocumentType.VOTER_ID -> R.string.COUNTRY_SELECTION_ERROR_VOTING_CARD
            DocumentType.TAX_ID -> R.string.COUNTRY_SELECTION_ERROR_TAX_ID
            else -> R.string.COUNTRY_SELECTION_ERROR_ID_CARD
        }

    override fun navigateNext(navController: NavController) {
        // Stores the chosen country code with an empty second part, before analytics and routing
        // read it.
        sessionLazy.value.setDocumentRegion(DocumentRegion(getSelectedCountry().first, ""))
        completeFlow(AnalyticsEvent("user_action_country_selection", selectedCountry.value.first.toString()))
        clearSearchQuery()

        // The cast throws if the injected flow is not a VerificationFlowImpl.
        val flow = verificationFlowLazy.value as VerificationFlowImpl
        // Only these four types can need a state or province step; for example, PASSPORT yields
        // false and routes to capture instructions.
        val isIdWorkflow = listOf(
            DocumentType.DRIVERS_LICENSE,
            DocumentType.HEALTH_CARD,
            DocumentType.VOTER_ID,
            DocumentType.ID_CARD,
        ).contains(flow.session.value.getDocumentType())

        // Compares the session's region country with the locale-resolved US and CA codes; a null
        // region gives false.
        val isStateOrProvinceWorkflow =
            listOf(
                flow.config.value.resolveLocale().countryCode(CountryCode.US),
                flow.config.value.resolveLocale().countryCode(CountryCode.CA),
            ).contains(flow.session.value.documentRegionOrNull()?.country)

        // When both tests pass, isUsDocument decides STATE over PROVINCE. For example,
        // DRIVERS_LICENSE with the US code gives STATE.
        val jurisdictionDocument = if (isIdWorkflow && isStateOrProvinceWorkflow) {
            if ((verificationFlowLazy.value as VerificationFlowImpl).isUsDocument()) JurisdictionKind.STATE else JurisdictionKind.PROVINCE
        } else {
            JurisdictionKind.NONE
        }

        // Even with a state or province, an empty jurisdiction list in the config skips the
        // jurisdiction screen.
        if (jurisdictionDocument != JurisdictionKind.NONE && customerConfigLazy.value.getListOfJurisdictions().isNotEmpty()) {
            navController.navigate(JurisdictionSelectionScreen.INSTANCE.route)
        } else {
            // The "/false" suffix is a route argument passed to the capture instructions screen.
            navController.navigate(CaptureInstructionScreen.INSTANCE.route + "/false")
        }
    }
}
