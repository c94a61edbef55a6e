/*
 * A singleton function object whose every call returns ScopeMode.CACHE.
 */
package ixvilix.config

import ixvilix.cache.ScopeMode

object CacheScopeProviderD : () -> ScopeMode {
    override operator fun invoke(): ScopeMode = ScopeMode.CACHE
}
