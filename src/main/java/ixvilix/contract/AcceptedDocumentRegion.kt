/*
 * Pairs a country code with its jurisdiction strings for kotlinx serialization.
 */
package ixvilix.contract

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The explicit serial name replaces the default class-qualified name in the descriptor.
 */
@Serializable
@SerialName("com.ixvilix.docv.core.internal.api.contracts.CustomerConfigContract.AcceptedDocumentRegion")
data class AcceptedDocumentRegion(
	val countryCode: String,
	val jurisdictions: List<String>
)
