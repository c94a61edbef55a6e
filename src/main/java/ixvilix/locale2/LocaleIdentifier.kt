package ixvilix.locale2

/**
 * A BCP 47 language tag: a language, an optional script and an optional region.
 */
interface LocaleIdentifier {
    companion object {
        /** Groups: 1 language, 2 script, 3 region; a missing part matches as empty. */
        val lcidPattern = Regex("^([a-zA-Z]{2,3})(?:[-_]([a-zA-Z]{4}))?(?:[-_]([a-zA-Z]{2}|[0-9]{3}))?(?:[-_].*)?$")
    }
}
