package ixvilix.components

/**
 * Orders list entries (key to shown label) by their label, ignoring case.
 */
class LabelComparator : Comparator<Pair<String, String>> {
    override fun compare(first: Pair<String, String>, second: Pair<String, String>): Int =
        first.second.compareTo(second.second, ignoreCase = true)
}
