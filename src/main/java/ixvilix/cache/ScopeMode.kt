package ixvilix.cache

/**
 * How Injection keeps what it resolves: CACHE keeps one instance per class for the process.
 */
enum class ScopeMode {
    CACHE
}
