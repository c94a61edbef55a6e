package ixvilix.locale2

class LocaleWrapper(val locale: BaseLocale) {
    /** The name of the country [code] in this locale's texts. */
    fun countryCode(code: CountryCode): String = code.toString()

    companion object {
        /**
         * The key is the id's toString(), so ids with equal text share a key.
         */
        fun keyOf(id: LocaleKey): String {
            return id.toString()
        }
    }
}
