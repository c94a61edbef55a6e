package ixvilix.contract

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fixed serial name keeps the encoded type name stable across renames.
 */
@Serializable
@SerialName("com.ixvilix.docv.core.internal.api.contracts.RunConfigContract.Response")
data class Response(val configId: String, val configurations: List<Configuration>)
