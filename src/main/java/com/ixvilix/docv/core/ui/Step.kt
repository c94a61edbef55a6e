/*
 * Serializable record of one step: its id, type and changeable status.
 */
package com.ixvilix.docv.core.ui

import kotlinx.serialization.Serializable
import ixvilix.api.StepStatus
import ixvilix.api.StepType

@Serializable
data class Step(val id: String, val type: StepType, var status: StepStatus)
