package com.ixvilix.docv.core.workflow

/**
 * Data class representing the DocV theme set via workflow
 *
 * @param logoSource The logo defined within the workflow (partner)
 * @param primaryButtonColor The primary button color defined within the workflow (partner)
 * @param primaryButtonTextColor The primary button's text color defined within the workflow (partner)
 */
data class WorkflowTheme(
    val logoSource: String? = null,
    val primaryButtonColor: String? = null,
    val primaryButtonTextColor: String? = null,
)
