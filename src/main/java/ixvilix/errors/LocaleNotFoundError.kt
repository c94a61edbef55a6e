/*
 * Error reported when a requested locale's language is missing, with fallback to the device
 * language.
 */
package ixvilix.errors

import ixvilix.locale2.LanguageTag

class LocaleNotFoundError(lcid: LanguageTag): ApplicationError() {
    override val message = "Locale of \'$lcid\' with Language of " +
            "\'${lcid.language}\' not found. Defaulting to device language"
    /**
     * Base code plus 10.
     */
    override val code: Int = super.code + 10
}
