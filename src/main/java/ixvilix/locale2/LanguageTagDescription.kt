/*
 * Function object that builds a LocaleNotFoundError message for a tag.
 */
package ixvilix.locale2

import ixvilix.errors.LocaleNotFoundError

internal class LanguageTagDescription(private val tag: LanguageTag) : () -> String {
    override fun invoke(): String {
        return LocaleNotFoundError(tag).toString()
    }
}
