/*
 * Handles the document-type choice. It records the choice, stores the type in the session and
 * clears any earlier region. It then routes to country selection or directly to capture
 * instructions.
 */
package ixvilix.capture2

import androidx.navigation.NavController
import com.ixvilix.docv.core.ui.DocumentType
import com.ixvilix.docv.core.ui.ICustomerConfig
import com.ixvilix.docv.core.ui.ISession
import ixvilix.analytics.DocumentSelectionEvents
import ixvilix.api.StepType
import ixvilix.cache.Injection
import ixvilix.navigation.CaptureInstructionScreen
import ixvilix.navigation.CountrySelectionScreen
import ixvilix.session.CoreAccessor

class DocumentSelectScreen : CaptureScreenViewModel(StepType.DOCUMENT_SELECT) {
    val sessionLazy = Injection.lazyResolve(ISession::class)
    val session: ISession get() = sessionLazy.value
    /**
     * Reading this at construction forces sessionLazy, and the workflow reference is taken only
     * once.
     */
    private val workflow = session.workflowOrNull()
    val customerConfig = Injection.resolve(ICustomerConfig::class)

    fun onDocumentSelected(type: DocumentType, navController: NavController) {
        CoreAccessor.getInstance().recordUserAction(screenType, type.name)
        completeFlow(DocumentSelectionEvents.documentSelection(type))
        session.useDocumentType(type)
        // Clearing the region makes a region left from an earlier selection unable to carry over
        // to the new type.
        session.setDocumentRegion(null)
        // A null or invalid workflow, or an empty country list, skips country selection.
        if (workflow?.isValid() == true && customerConfig.getListOfCountries().isNotEmpty()) {
            navController.navigate(CountrySelectionScreen.INSTANCE.route)
        } else {
            navController.navigate(CaptureInstructionScreen.INSTANCE.route + "/false")
        }
    }
}
