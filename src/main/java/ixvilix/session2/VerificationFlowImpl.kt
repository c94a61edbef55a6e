package ixvilix.session2

import com.ixvilix.docv.core.internal.structure.IVerificationFlow
import com.ixvilix.docv.core.ui.ISession
import ixvilix.cache.Injection
import ixvilix.locale2.ApiProvider
import ixvilix.locale2.SessionLocaleProvider
import ixvilix.locale2.CountryCode

/**
 * Holds the verification mode and answers questions about the current flow.
 */
class VerificationFlowImpl : IVerificationFlow {
    private val session: ISession by Injection.lazyResolve(ISession::class)
    private val apiProvider: ApiProvider by Injection.lazyResolve(ApiProvider::class)

    /**
     * Starts as STANDARD, where neither isSelfieOnly nor isDocumentOnly holds.
     */
    var mode: VerificationMode = VerificationMode.STANDARD

    fun isSelfieOnly(): Boolean = mode == VerificationMode.SELFIE_ONLY

    fun isDocumentOnly(): Boolean = mode == VerificationMode.DOCUMENT_ONLY

    fun isUsDocument(): Boolean {
        val country = session.documentRegionOrNull()?.country
        val locale = (apiProvider as SessionLocaleProvider).resolveLocale()
        // With no document region, country is null, so this is false unless countryCode also
        // returns null.
        return country == locale.countryCode(CountryCode.US)
    }
}
