package com.ixvilix.docv.core.ui

import ixvilix.contract.Response

interface ICustomerConfig {
    /**
     * Replaces the stored documents and sets the verification mode from the response.
     */
    fun updateCustomerConfig(response: Response)

    /**
     * A filtered and sorted list of primary document types accepted for the session.
     * Ordered by: Drivers License, Passport, Visa.
     */
    fun acceptedPrimaryDocumentTypes(): List<DocumentType>

    /**
     * A list of the non-primary document types accepted for the session.
     */
    fun acceptedSecondaryDocumentTypes(): List<DocumentType>

    fun getListOfCountries(): List<String>
    fun getListOfJurisdictions(): List<String>

    /**
     * Until the next update, both accepted-type lists return empty.
     */
    fun reset()
}
