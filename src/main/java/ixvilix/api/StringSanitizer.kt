/*
 * Removes every character except ASCII word characters, hyphen, dot and space, so "a/b.c" becomes
 * "ab.c".
 */
package ixvilix.api

public object StringSanitizer {
    private val unsafeCharsPattern: kotlin.text.Regex = Regex("[^\\w\\-. ]*")

    public fun sanitize(data: String): String {
        return unsafeCharsPattern.replace(data, "")
    }
}
