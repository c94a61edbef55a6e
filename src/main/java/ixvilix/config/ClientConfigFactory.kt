/*
 * Invoking an instance returns ScopeMode.CACHE every time, with no state.
 */
package ixvilix.config

import ixvilix.cache.ScopeMode

class ClientConfigFactory : () -> ScopeMode {
    override fun invoke(): ScopeMode {
        return ScopeMode.CACHE
    }

}
