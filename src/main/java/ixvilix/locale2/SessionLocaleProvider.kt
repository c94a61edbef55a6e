/*
 * Resolves the session's locale on the first call and returns the same LocaleWrapper on later
 * calls, even if the session's locale changes. The session's locale string is parsed and resolved,
 * and a failure falls back to defaultLocale with an error log. When the session has no workflow or
 * no locale, defaultLocale is used directly.
 */
package ixvilix.locale2

import com.ixvilix.docv.core.ui.ISession
import ixvilix.cache.Injection
import ixvilix.config.ConfigProvider

class SessionLocaleProvider : ApiProvider {
    companion object

    private val localeCache = mutableMapOf<BaseLocale, LocaleWrapper>()
    private var cachedLocale: LocaleWrapper? = null
    private val sessionLazy = Injection.lazyResolve(ISession::class)

    override fun resolveLocale(): LocaleWrapper {
        return cachedLocale ?: run {
            // The session is resolved on first use, not when the provider is built.
            val sessionLocaleString = sessionLazy.value.workflowOrNull()
                ?.locale
            val result = if (sessionLocaleString != null) {
                val baseLocale: BaseLocale = try {
                    val rawLang = LanguageTag(sessionLocaleString)
                    LocaleResolver.resolve(rawLang)
                } catch (e: Exception) {
                    Injection.resolve(ConfigProvider::class).logError(null, ResolveFailureMessage(e))
                    defaultLocale()
                }
                localeCache.getOrElse(baseLocale) {
                    LocaleWrapper(baseLocale).also { localeCache[baseLocale] = it }
                }
            } else {
                // This wrapper is not stored in localeCache.
                LocaleWrapper(defaultLocale())
            }
            cachedLocale = result
            return@run result
        }
    }
}
