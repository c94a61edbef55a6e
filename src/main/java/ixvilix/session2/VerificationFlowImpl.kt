/*
 * Holds a mutable verification mode, STANDARD by default, and answers flow checks from it and from
 * lazily resolved session and locale services.
 */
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
    val session: Lazy<ISession> = Injection.lazyResolve(ISession::class)
    val config: Lazy<ApiProvider> = Injection.lazyResolve(ApiProvider::class)

    /**
     * In STANDARD mode, both isSelfieOnly and isDocumentOnly return false.
     */
    var mode: VerificationMode = VerificationMode.STANDARD

    fun isSelfieOnly(): Boolean = mode == VerificationMode.SELFIE_ONLY

    fun isDocumentOnly(): Boolean = mode == VerificationMode.DOCUMENT_ONLY

    /**
     * Compares the document region's country with the locale's US code; when there is no region,
     * the country is null.
     */
    fun isUsDocument(): Boolean {
        val country = session.value.documentRegionOrNull()?.country
        val locale = (config.value as SessionLocaleProvider).resolveLocale()
        return country == locale.countryCode(CountryCode.US)
    }
}
