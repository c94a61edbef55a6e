package ixvilix.settings

import com.ixvilix.docv.core.workflow.WorkflowTheme

/**
 * The workflow a session runs, as the caller asked for it: the short code that names it and the
 * caller's choices.
 */
data class ShortCode(
    val shortCode: String,
    var locale: String?,
    val theme: WorkflowTheme?,
    val isDemo: Boolean,
    val showCountry: Boolean,
    val valid: Boolean
) {
    fun theme(): WorkflowTheme? = theme

    /** Whether the document's issuing country (and jurisdiction) is to be chosen. */
    fun requiresDocumentRegion(): Boolean = showCountry

    fun isValid(): Boolean = valid && requiresDocumentRegion()
}
