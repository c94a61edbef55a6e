package com.ixvilix.docv.core.ui

import com.ixvilix.docv.core.internal.structure.IVerificationFlow
import ixvilix.cache.Injection
import ixvilix.config.ConfigProvider
import ixvilix.contract.AcceptedDocumentRegion
import ixvilix.contract.AcceptedDocumentType
import ixvilix.contract.Response
import ixvilix.locale2.ApiProvider
import ixvilix.locale2.CountryCode
import ixvilix.locale2.LocaleKey
import ixvilix.locale2.LocaleWrapper
import ixvilix.locale2.SessionLocaleProvider
import ixvilix.session2.VerificationFlowImpl
import ixvilix.session2.VerificationMode

/**
 * Holds the accepted documents from the last Response. Every list stays empty until
 * updateCustomerConfig runs, and reset empties them again.
 */
class CustomerConfig : ICustomerConfig {

    companion object {
        val PRIMARY_DOCUMENTS = listOf(
            DocumentType.DRIVERS_LICENSE,
            DocumentType.PASSPORT,
            DocumentType.VISA,
        )
    }

    private val localizedStrings: ApiProvider by Injection.lazyResolve(ApiProvider::class)
    private val session: ISession by Injection.lazyResolve(ISession::class)
    private val verificationFlow: IVerificationFlow by Injection.lazyResolve(IVerificationFlow::class)

    // Number of US states and Canadian provinces known to the locale keys
    private val statesCount = LocaleKey.entries.count { it.name.startsWith("US_") }
    private val provincesCount = LocaleKey.entries.count { it.name.startsWith("CA_") }

    // Accepted documents as received, kept for region lookups
    private var allDocuments: List<AcceptedDocumentType> = emptyList()

    // Filled by updateCustomerConfig
    private var primaryDocumentTypes: List<DocumentType> = emptyList()
    private var secondaryDocumentTypes: List<DocumentType> = emptyList()

    // -------------------------------------------------------------------------
    // Helper: returns the regions for the currently selected document type
    // -------------------------------------------------------------------------
    private fun currentDocumentRegions(): List<AcceptedDocumentRegion> {
        // Regions are looked up by the session's current document type, so the result changes when
        // that type changes.
        val docTypeKey = session.getDocumentType()
        val match = allDocuments.firstOrNull { it.documentType == docTypeKey }

        if (match == null) {
            Injection.resolve(ConfigProvider::class)
                .logError { "Session document type not found in list of accepted document types" }
        }

        // An unmatched type has already been logged and yields an empty list, the same as a match
        // with no regions.
        return match?.regions.orEmpty()
    }

    /**
     * Only the sizes are compared. A list of the same length as allCountries counts as complete
     * whatever it holds.
     */
    private fun containsAllCountries(countryList: List<String>) =
        countryList.size == CountryCode.allCountries.size

    /**
     * The flow decides whether states or provinces are the reference count, not the codes in the
     * list.
     */
    private fun containsAllJurisdiction(jurisdictionList: List<String>) =
        if ((verificationFlow as VerificationFlowImpl).isUsDocument()) {
            jurisdictionList.size == statesCount
        } else {
            jurisdictionList.size == provincesCount
        }

    private fun acceptsAllJurisdictions(): Boolean {
        val caJurisdictionCount = currentDocumentRegions()
            .firstOrNull { it.countryCode == CountryCode.CA.name }?.jurisdictions?.size ?: 0

        val usJurisdictionCount = currentDocumentRegions()
            .firstOrNull { it.countryCode == CountryCode.US.name }?.jurisdictions?.size ?: 0

        // A count of 0 means the country is absent or has no jurisdictions, and that counts as
        // complete. For example, US with every state and no CA entry gives true.
        val isCaComplete = caJurisdictionCount == 0 || caJurisdictionCount == provincesCount
        val isUsComplete = usJurisdictionCount == 0 || usJurisdictionCount == statesCount

        return isCaComplete && isUsComplete
    }

    // -------------------------------------------------------------------------
    // Prefixes the code with the country and looks up its localized name
    // -------------------------------------------------------------------------
    private fun buildLocalizedJurisdiction(code: String): String? {
        // A bare code gets the flow's prefix, so "NY" in a US flow becomes "US_NY". A code that
        // already has either prefix is kept unchanged.
        val key = if ((verificationFlow as VerificationFlowImpl).isUsDocument() && !code.startsWith("US_"))
            "US_$code"
        else if (!(verificationFlow as VerificationFlowImpl).isUsDocument() && !code.startsWith("CA_"))
            "CA_$code"
        else code

        // A key with no LocaleKey entry makes valueOf throw. The failure is logged and returns
        // null, so callers using mapNotNull drop it.
        return try {
            (localizedStrings as SessionLocaleProvider).resolveLocale()
            val enumKey = LocaleKey.valueOf(key)
            LocaleWrapper.keyOf(enumKey)
        } catch (e: Exception) {
            Injection.resolve(ConfigProvider::class)
                .logError { "No localized jurisdictions found for $key." }
            null
        }
    }

    override fun acceptedPrimaryDocumentTypes(): List<DocumentType> =
        primaryDocumentTypes

    override fun acceptedSecondaryDocumentTypes(): List<DocumentType> =
        secondaryDocumentTypes

    override fun updateCustomerConfig(response: Response) {
        // Set verification mode
        (verificationFlow as VerificationFlowImpl).mode =
            when {
                // When both flags are set, or neither is, the mode is STANDARD.
                response.documentVerification && !response.selfieVerification -> VerificationMode.DOCUMENT_ONLY
                response.selfieVerification && !response.documentVerification -> VerificationMode.SELFIE_ONLY
                else -> VerificationMode.STANDARD
            }

        // Keep the raw, untouched list for regional lookups (e.g., getListOfJurisdictions)
        allDocuments = response.acceptedDocument

        // Extract just the enum types for easier filtering
        val acceptedTypes = allDocuments.map { it.documentType }

        val primaryList = mutableListOf<DocumentType>()
        val secondaryList = mutableListOf<DocumentType>()

        // 1. Separate into Primary and Secondary groups
        acceptedTypes.forEach { type ->
            if (PRIMARY_DOCUMENTS.contains(type)) {
                // Membership in PRIMARY_DOCUMENTS alone decides the group. Each group keeps the
                // response order until it is sorted.
                primaryList.add(type)
            } else {
                secondaryList.add(type)
            }
        }

        /**
         * Sorts and deduplicates the given [DocumentType] list.
         *
         * @return A list of unique [DocumentType] sorted so that:
         * - [PRIMARY_DOCUMENTS] such as `DRIVERS_LICENSE`, `PASSPORT`, and `VISA`
         *   appear first, in that order.
         * - The remaining types follow the order in which they first
         *   appear in [originalList].
         */
        fun List<DocumentType>.cleanAndSort(originalList: List<DocumentType>): List<DocumentType> {
            // Only primary types reach this list, so the PRIMARY_DOCUMENTS index fixes the order
            // and the second key only breaks ties between repeats. [VISA, PASSPORT, VISA] becomes
            // [PASSPORT, VISA].
            return this.sortedWith(
                compareBy(
                    { PRIMARY_DOCUMENTS.indexOf(it) }, // Sorts Drivers -> Passport -> Visa
                    { originalList.indexOf(it) }       // Sorts remaining by API list order
                )
            ).distinct() // Guarantees no duplicates
        }

        // 2. Apply local cleaning, sorting, and de-duplication and store for group
        this.primaryDocumentTypes = primaryList.cleanAndSort(acceptedTypes)
        // Secondary types keep the response order, repeats included.
        this.secondaryDocumentTypes = secondaryList
    }

    // -------------------------------------------------------------------------
    // Public API - country names of the current document's regions
    // -------------------------------------------------------------------------
    override fun getListOfCountries(): List<String> {
        // Country codes without a CountryCode entry are logged and dropped. The names are then
        // sorted alphabetically.
        val names = currentDocumentRegions().mapNotNull { region ->
            try {
                (localizedStrings as SessionLocaleProvider).resolveLocale()
                CountryCode.valueOf(region.countryCode).toString()
            } catch (e: Exception) {
                Injection.resolve(ConfigProvider::class)
                    .logError { "No localized country found for ${region.countryCode}." }
                null
            }
        }.sorted()

        // empty when every country and jurisdiction is accepted, unless the session is a demo
        return if (containsAllCountries(names) && acceptsAllJurisdictions() && !session.isDemo()) {
            // A demo session always gets the full list.
            emptyList()
        } else {
            names
        }
    }

    // -------------------------------------------------------------------------
    // Public API - localized jurisdiction names of the selected country
    // -------------------------------------------------------------------------
    override fun getListOfJurisdictions(): List<String> {
        val countryCode = session.documentRegionOrNull()?.country

        // The session holds the country's display name, which is matched back to a CountryCode
        // through toString, the same form getListOfCountries returns.
        val regionMatch = getLocalizedCountryKey(countryCode)
        val jurisdictions = currentDocumentRegions()
            .firstOrNull { it.countryCode == regionMatch.toString() }
            ?.jurisdictions ?: emptyList()

        val matchedJurisdictions = jurisdictions.mapNotNull { buildLocalizedJurisdiction(it) }.sorted()

        // Completeness is judged by count only, against states or provinces depending on the flow.
        return if (containsAllJurisdiction(matchedJurisdictions) && !session.isDemo())
            emptyList()
        else
            matchedJurisdictions
    }

    // Finds the country whose name matches the given one
    fun getLocalizedCountryKey(country: String?): CountryCode? {
        // A null country never equals a toString result, so it returns null. Otherwise the first
        // matching country is returned.
        return CountryCode.allCountries.find {
            (localizedStrings as SessionLocaleProvider).resolveLocale()
            it.toString() == country
        }
    }

    override fun reset() {
        allDocuments = emptyList()
        primaryDocumentTypes = emptyList()
        secondaryDocumentTypes = emptyList()
    }
}
