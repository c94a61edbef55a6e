/*
 * Error naming an unsupported country and the locale used instead.
 */
package ixvilix.errors

import ixvilix.locale2.LanguageTag

class UnsupportedCountryError(countryCode: String, lcid: LanguageTag) : ApplicationError() {
    /**
     * An empty country code means none was supplied, so a different message is chosen.
     */
    override val message = if (countryCode.isNotEmpty())
        "Unsupported Country: $countryCode. Defaulting to $lcid"
    else
        "No LCID country code provide. Defaulting to $lcid"

    /**
     * Base code plus 30.
     */
    override val code: Int = super.code + 30
}
