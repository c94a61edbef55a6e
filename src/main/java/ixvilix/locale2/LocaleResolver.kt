/*
 * Maps a LanguageTag to one of the BaseLocale handler objects, first by its language and then, for
 * some languages, by its variant. The public resolve wraps resolveByLanguage and turns its two
 * failure modes into fallbacks: a null result gives defaultLocale(), and a thrown Exception gives
 * EnglishLocaleHandler. Each fallback and each unmatched variant is reported through logError on a
 * ConfigProvider obtained with the imported generic resolve. The handlers are singletons, so the
 * same instance is returned for every tag that selects it.
 */
package ixvilix.locale2

import ixvilix.cache.Injection.resolve
import ixvilix.config.ConfigProvider

internal object LocaleResolver {
    // Falls back to the default locale for unsupported languages and to English on failure.
    fun resolve(lcid: LanguageTag): BaseLocale =
        try {
            resolveByLanguage(lcid) ?: run {
                // resolve<ConfigProvider>() takes a type argument and no value argument, so it
                // cannot match this object's resolve(lcid) and calls the imported
                // Injection.resolve.
                resolve<ConfigProvider>().logError(null, LanguageTagDescription(lcid))
                defaultLocale()
            }
        } catch (e: Exception) {
            // Any Exception from resolveByLanguage, from the logging in the null branch or from
            // defaultLocale() ends here. For example, a failing defaultLocale() still yields
            // EnglishLocaleHandler.
            resolve<ConfigProvider>().logError(null, ResolveFailureMessage(e))
            EnglishLocaleHandler
        }

    /**
     * Returns null only for a language outside the listed codes, for example "xx". Every listed
     * language returns a handler, even when its variant is not recognised.
     */
    fun resolveByLanguage(languageTag: LanguageTag): BaseLocale? =
        when (languageTag.language) {
            "ar" -> ArabicLocaleHandler
            "bg" -> BulgarianLocaleHandler
            "bn" -> BengaliLocaleHandler
            "cs" -> CzechLocaleHandler
            "da" -> DanishLocaleHandler
            "de" -> when (languageTag.variant) {
                // The variant is compared by equality in branch order, so only an exact match with
                // a handler's regionCode picks it. If two handlers shared a regionCode, the
                // earlier branch would win.
                GermanLocaleHandler.regionCode -> GermanLocaleHandler
                else -> GermanLocaleHandler.apply {
                    resolve<ConfigProvider>().logError(
                        null,
                        LocaleDescription(languageTag.variant, toLanguageTag())
                    )
                }
            }
            "el" -> GreekLocaleHandler
            "en" -> when (languageTag.variant) {
                EnglishLocaleHandler.regionCode -> EnglishLocaleHandler
                // With language "en" and a variant equal to
                // EnglishCountryLocaleHandler.regionCode, this handler is returned and nothing is
                // logged. Any other unmatched variant logs and returns EnglishLocaleHandler.
                EnglishCountryLocaleHandler.regionCode -> EnglishCountryLocaleHandler
                else -> EnglishLocaleHandler.apply {
                    resolve<ConfigProvider>().logError(
                        null,
                        LocaleDescription(languageTag.variant, toLanguageTag())
                    )
                }
            }
            "es" -> when (languageTag.variant) {
                SpanishLocaleHandler.regionCode -> SpanishLocaleHandler
                else -> SpanishLocaleHandler.apply {
                    resolve<ConfigProvider>().logError(
                        null,
                        LocaleDescription(languageTag.variant, toLanguageTag())
                    )
                }
            }
            "et" -> EstonianLocaleHandler
            "fi" -> FinnishLocaleHandler
            "fr" -> when (languageTag.variant) {
                FrenchLocaleHandler.regionCode -> FrenchLocaleHandler
                FrenchCountryLocaleHandler.regionCode -> FrenchCountryLocaleHandler
                else -> FrenchCountryLocaleHandler.apply {
                    resolve<ConfigProvider>().logError(
                        null,
                        LocaleDescription(languageTag.variant, toLanguageTag())
                    )
                }
            }
            "gu" -> GujaratiLocaleHandler
            "hi" -> HindiLocaleHandler
            "hu" -> HungarianLocaleHandler
            "it" -> when (languageTag.variant) {
                ItalianLocaleHandler.regionCode -> ItalianLocaleHandler
                else -> ItalianLocaleHandler.apply {
                    resolve<ConfigProvider>().logError(
                        null,
                        LocaleDescription(languageTag.variant, toLanguageTag())
                    )
                }
            }
            "ja" -> JapaneseLocaleHandler
            "kn" -> KannadaLocaleHandler
            "ko" -> KoreanLocaleHandler
            "lt" -> LithuanianLocaleHandler
            "ml" -> MalayalamLocaleHandler
            "mr" -> MarathiLocaleHandler
            "nl" -> when (languageTag.variant) {
                DutchLocaleHandler.regionCode -> DutchLocaleHandler
                BelgianDutchLocaleHandler.regionCode -> BelgianDutchLocaleHandler
                else -> BelgianDutchLocaleHandler.apply {
                    resolve<ConfigProvider>().logError(
                        null,
                        LocaleDescription(languageTag.variant, toLanguageTag())
                    )
                }
            }
            "no" -> NorwegianLocaleHandler
            "pl" -> PolishLocaleHandler
            "pt" -> when (languageTag.variant) {
                PortugueseLocaleHandler.regionCode -> PortugueseLocaleHandler
                BrazilianPortugueseLocaleHandler.regionCode -> BrazilianPortugueseLocaleHandler
                else -> PortugueseLocaleHandler.apply {
                    resolve<ConfigProvider>().logError(
                        null,
                        LocaleDescription(languageTag.variant, toLanguageTag())
                    )
                }
            }
            "ro" -> RomanianLocaleHandler
            "ru" -> RussianLocaleHandler
            "sk" -> SlovakLocaleHandler
            "sl" -> SlovenianLocaleHandler
            "sv" -> SwedishLocaleHandler
            "ta" -> TamilLocaleHandler
            "te" -> TeluguLocaleHandler
            "th" -> ThaiLocaleHandler
            "tr" -> TurkishLocaleHandler
            "uk" -> UkrainianLocaleHandler
            "vi" -> VietnameseLocaleHandler
            "zh" -> when (languageTag.variant) {
                // Three regional handlers are checked in this order before the fallback below.
                ChineseLocaleHandler.regionCode -> ChineseLocaleHandler
                TraditionalChineseLocaleHandler.regionCode -> TraditionalChineseLocaleHandler
                SimplifiedChineseLocaleHandler.regionCode -> SimplifiedChineseLocaleHandler
                else -> ChineseLocaleHandler.apply {
                    resolve<ConfigProvider>().logError(
                        null,
                        LocaleDescription(languageTag.variant, toLanguageTag())
                    )
                }
            }
            else -> null
        }
}
