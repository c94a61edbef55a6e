/*
 * Case helpers: lower-case, upper-case, and lower-case with a capitalized first character.
 */
package ixvilix.locale2

fun String.toTitleCase(): String {
    return this.lowercase().replaceFirstChar {
        it.uppercase()
    }
}

fun String.toCountryCode(): String {
    return this.uppercase()
}

fun String.toLanguageCode(): String {
    return this.lowercase()
}
