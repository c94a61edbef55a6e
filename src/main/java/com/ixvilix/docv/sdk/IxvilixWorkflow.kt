/*
 * Holds one workflow's settings: only shortCode is required, and the rest default to null, demo
 * off and both capture options on.
 */
package com.ixvilix.docv.sdk

import com.ixvilix.docv.core.workflow.WorkflowTheme

data class IxvilixWorkflow(
    val shortCode: String,
    val locale: String? = null,
    val workflowTheme: WorkflowTheme? = null,
    val isDemo: Boolean = false,
    val enableRegionSelection: Boolean = true,
    val enableDocumentAutoCapture: Boolean = true
)
