/*
 * Produces ScopeMode.CACHE on each call, with no dependencies.
 */
package ixvilix.config

import ixvilix.cache.ScopeMode

class RunConfigFactory : () -> ScopeMode {
    override fun invoke(): ScopeMode {
        return ScopeMode.CACHE
    }

}
