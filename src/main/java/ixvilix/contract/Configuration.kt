/*
 * Holds a single key-value string pair; a run config response carries a list of these.
 */
package ixvilix.contract

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.ixvilix.docv.core.internal.api.contracts.RunConfigContract.Configuration")
data class Configuration(
	val key: String,
	val value: String
)
