package ixvilix.locale2

internal class LocaleWrapper(val locale: BaseLocale) {
    companion object {
        /**
         * The key is the id's toString(), so ids with equal text share a key.
         */
        fun keyOf(id: LocaleKey): String {
            return id.toString()
        }
    }
}
