/*
 * Error reported when the device locale's language has no match, with fallback to English-US.
 */
package ixvilix.errors

import ixvilix.locale2.LanguageTag

class DeviceLocaleNotFoundError(lcid: LanguageTag): ApplicationError() {
    override val message = "Device Locale of \'$lcid\' with Language of "+
            "\'${lcid.language}\' not found. Defaulting to English-US"

    /**
     * Offsets the base code by 40, above the other locale errors.
     */
    override val code: Int = super.code + 40
}
