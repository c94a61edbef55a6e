/*
 * Click handler for a document choice. A non-null type goes straight to the view model, while null
 * stands for the other government id option.
 */
package ixvilix.screens

import androidx.navigation.NavController
import com.ixvilix.docv.core.ui.DocumentType
import com.ixvilix.docv.core.ui.ISession
import ixvilix.analytics.AnalyticsEvent
import ixvilix.capture2.DocumentSelectScreen

/**
 * Action that handles the click of a document type or "other government id" button
 */
class DocumentTypeSelectAction(
    private val viewModel: DocumentSelectScreen,
    private val documentType: DocumentType?,
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        if (documentType != null) {
            viewModel.onDocumentSelected(documentType, navController)
        } else {
            // For the null case, completeFlow is called with an analytics event. The session's
            // document type and region are then cleared, and navigation moves to the government id
            // selection route.
            viewModel.completeFlow(
                AnalyticsEvent("user_action_other_gov_id_clicked", true.toString())
            )
            viewModel.sessionLazy.value.useDocumentType(null)
            viewModel.sessionLazy.value.setDocumentRegion(null)
            navController.navigate("government_id_selection_screen")
        }
    }
}
