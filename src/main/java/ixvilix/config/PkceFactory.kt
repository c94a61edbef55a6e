/*
 * Invocation gives back ScopeMode.CACHE unconditionally.
 */
package ixvilix.config

import ixvilix.cache.ScopeMode

class PkceFactory : () -> ScopeMode {
    override fun invoke(): ScopeMode {
        return ScopeMode.CACHE
    }

}
