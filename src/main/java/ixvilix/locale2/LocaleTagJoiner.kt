/*
 * Joins language, script and region with hyphens and skips null or empty parts, so ("en", null,
 * "US") gives "en-US".
 */
package ixvilix.locale2

fun joinLocaleTag(language: String, script: String?, region: String?): String {
    return buildString {
        append(language)
        if (!script.isNullOrEmpty()) {
            append("-$script")
        }
        if (!region.isNullOrEmpty()) {
            append("-$region")
        }
    }
}
