/*
 * Each invocation yields ScopeMode.CACHE, regardless of context or prior calls.
 */
package ixvilix.config

import ixvilix.cache.ScopeMode

class FeatureConfigFactory : () -> ScopeMode {
    override fun invoke(): ScopeMode {
        return ScopeMode.CACHE
    }

}
