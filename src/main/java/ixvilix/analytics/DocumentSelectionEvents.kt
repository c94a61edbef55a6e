/*
 * Builds an analytics event recording which document type the user selected.
 */
package ixvilix.analytics

import com.ixvilix.docv.core.ui.DocumentType

object DocumentSelectionEvents {
    fun documentSelection(type: DocumentType): AnalyticsEvent =
        EventFactory.create("user_action_document_selection", type.name)
}
