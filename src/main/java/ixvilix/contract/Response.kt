/*
 * Declares two response shapes: accepted document types with verification flags, and a config id
 * with key-value settings.
 */
package ixvilix.contract

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.ixvilix.docv.core.internal.api.contracts.CustomerConfigContract.Response")
data class Response(
	val acceptedDocument: List<AcceptedDocumentType>,
	@Required val documentVerification: Boolean = true,
	@Required val selfieVerification: Boolean = true
)

@Serializable
@SerialName("com.ixvilix.docv.core.internal.api.contracts.RunConfigContract.Response")
data class RunConfigResponse(val configId: String, val configurations: List<Configuration>)
