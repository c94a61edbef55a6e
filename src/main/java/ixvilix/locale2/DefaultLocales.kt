/*
 * Picks a locale from the JVM default language and logs that language. It falls back to
 * EnglishLocaleHandler, with an error log, when resolution returns null or throws.
 */
package ixvilix.locale2

import java.util.Locale
import ixvilix.cache.Injection
import ixvilix.config.ConfigProvider
import ixvilix.errors.DeviceLocaleNotFoundError
import ixvilix.errors.LocaleExceptionError

internal fun defaultLocale(): BaseLocale {
    val lang = Locale.getDefault().language
    Injection.resolve(ConfigProvider::class).logInfo { "language $lang" }
    return try {
            // Building the LanguageTag can throw here as well, and the catch below handles that
            // the same way as a resolver error.
            LocaleResolver.resolveByLanguage(LanguageTag(lang))
                ?: Injection.resolve(ConfigProvider::class)
                    .logError(null) { DeviceLocaleNotFoundError(LanguageTag(lang)).toString() }
                    .let { EnglishLocaleHandler }
        } catch (e: Exception) {
            Injection.resolve(ConfigProvider::class).logError(null) {
                LocaleExceptionError(e).toString()
            }
            EnglishLocaleHandler
        }
}
