package ixvilix.feedback

/**
 * Which feedback the REST feedback endpoint is asked for.
 */
enum class QueryMode {
    ANY
}
