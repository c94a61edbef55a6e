/*
 * Links one DocumentType to the regions where it is accepted, each region carrying a country and
 * its jurisdictions.
 */
package ixvilix.contract

import com.ixvilix.docv.core.ui.DocumentType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.ixvilix.docv.core.internal.api.contracts.CustomerConfigContract.AcceptedDocumentType")
data class AcceptedDocumentType(
	val documentType: DocumentType,
	val regions: List<AcceptedDocumentRegion>
)
