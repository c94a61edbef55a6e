/*
 * Lists the customer's accepted secondary document types, records the chosen type on the session
 * and navigates onward. Each type is shown by its enum name, except VOTER_ID, which appears as
 * VOTING_CARD; navigateNext reverses that mapping before calling DocumentType.valueOf. The
 * workflow and the customer config are read at construction, so the lazy session is resolved at
 * that point.
 */
package ixvilix.capture2

import androidx.navigation.NavController
import com.ixvilix.docv.core.ui.DocumentType
import com.ixvilix.docv.core.ui.ICustomerConfig
import com.ixvilix.docv.core.ui.ISession
import com.ixvilix.docv.sdk.R
import ixvilix.api.StepType
import ixvilix.analytics.DocumentSelectionEvents
import ixvilix.cache.Injection
import ixvilix.navigation.CaptureInstructionScreen
import ixvilix.navigation.CountrySelectionScreen

class DocumentTypeSelectViewModel : CountrySelectBase(StepType.OTHER_DOCUMENT_SELECT) {

    private val session: ISession by Injection.lazyResolve()
    private val workflow = session.workflowOrNull()
    private val customerConfig = Injection.resolve(ICustomerConfig::class)

    override val titleRes: Int get() = R.string.GOVERNMENT_ID_TYPE_SELECTION
    /**
     * The base class's country list holds document type names here.
     */
    override val countries: List<String> get() {
        return customerConfig.acceptedSecondaryDocumentTypes().map {
            when(it) {
                DocumentType.VOTER_ID -> "VOTING_CARD"
                else -> it.name
            }
        }
    }
    override val placeholderRes: Int get() = R.string.SEARCH_FOR_DOCUMENT_TYPE
    override val supportedCountriesRes: Int get() = R.string.SUPPORTED_DOCUMENT_TYPES
    override val emptyListErrorRes: Int get() = R.string.GOVERNMENT_ID_SELECTION_ERROR

    override fun navigateNext(navController: NavController) {
        val enumString = selectedCountry.value.first

        // Undoes the VOTING_CARD renaming; any other string must match a DocumentType name
        // exactly, or valueOf throws.
        val docType: DocumentType = when (enumString) {
            "VOTING_CARD" -> DocumentType.VOTER_ID
            else -> DocumentType.valueOf(enumString)
        }
        completeFlow(DocumentSelectionEvents.documentSelection(docType))

        session.useDocumentType(docType)

        clearSearchQuery()

        val flow = workflow
        // A region is asked for only when the workflow needs one and the config lists countries;
        // any earlier region is cleared first.
        if (flow != null && flow.requiresDocumentRegion() && customerConfig.getListOfCountries().isNotEmpty()) {
            session.setDocumentRegion(null)
            navController.navigate(CountrySelectionScreen.INSTANCE.route)
        } else {
            navController.navigate("${CaptureInstructionScreen.INSTANCE.route}/false")
        }

    }

}
