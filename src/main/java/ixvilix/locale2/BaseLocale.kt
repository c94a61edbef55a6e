/*
 * Sealed base for locales whose subclasses supply the language and may override how the script and
 * region are formatted. toLanguageTag joins the three into a tag string and parses it back as a
 * LanguageTag.
 */
package ixvilix.locale2

import com.ixvilix.docv.core.internal.patterns.events.IEventFlow
import ixvilix.cache.Injection

sealed class BaseLocale(open val script: String = defaultScript) : LocaleIdentifier {
    companion object {
        private val defaultScript = ""
    }

    private val flow: IEventFlow by Injection.lazyResolve(IEventFlow::class)
    val defaultRegion = ""

    abstract val language: String

    open fun formatScript(): String {
        return script.toTitleCase()
    }

    open fun formatRegion(): String {
        return this.defaultRegion.toCountryCode()
    }

    /**
     * This throws when LanguageTag's pattern finds no match in the joined string, and toString
     * inherits that.
     */
    fun toLanguageTag(): LanguageTag {
        return LanguageTag(
            joinLocaleTag(
                language = language,
                script = formatScript(),
                region = formatRegion()
            )
        )
    }

    override fun toString(): String {
        return toLanguageTag().toString()
    }
}
