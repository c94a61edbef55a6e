/*
 * Function object that returns an UnsupportedCountryError message for a name and a tag.
 */
package ixvilix.locale2

import ixvilix.errors.UnsupportedCountryError

internal class LocaleDescription (private val name: String, private val tag: LanguageTag
) : () -> String {
    override fun invoke(): String {
        return UnsupportedCountryError(name,tag).toString()
    }
}
