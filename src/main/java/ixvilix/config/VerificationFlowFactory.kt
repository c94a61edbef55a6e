/*
 * The result of invoking it is ScopeMode.CACHE, every time.
 */
package ixvilix.config

import ixvilix.cache.ScopeMode

class VerificationFlowFactory : () -> ScopeMode {
    override fun invoke(): ScopeMode {
        return ScopeMode.CACHE
    }

}
