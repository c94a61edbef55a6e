/*
 * Parses a locale identifier with lcidPattern, normalizes the case of the matched groups and keeps
 * the first three as language, region and variant; it throws when no match is found.
 */
package ixvilix.locale2

class LanguageTag(lcid: String) : LocaleIdentifier {

    val language: String
    val region: String
    val variant: String

    init {

        // find accepts a match anywhere inside the input, not only the whole string, and an
        // optional group that took no part in the match comes back as an empty string.
        val groupsResult = LocaleIdentifier.lcidPattern.find(lcid)
            ?.let { result -> normalizeGroups(result) }
            ?: throw Exception(
                "LCID must follow the RFC5646 structure ex: en-US with a minimum of 'en' Input: $lcid"
            )

        language = groupsResult[1]
        region = groupsResult[2]
        variant = groupsResult[3]
    }

    // Group 1 is lower-cased, group 2 title-cased, group 3 upper-cased; extra groups become empty
    fun normalizeGroups(result: MatchResult): List<String> {
        return result.groupValues.mapIndexed { index, value ->
            when (index) {
                0 -> value
                1 -> value.toLanguageCode()
                2 -> value.toTitleCase()
                3 -> value.toCountryCode()
                else -> ""
            }
        }
    }

    override fun toString(): String {
        // region and variant fill joinLocaleTag's script and region slots, and null or empty ones
        // are left out.
        return joinLocaleTag(language, region, variant)
    }
}
