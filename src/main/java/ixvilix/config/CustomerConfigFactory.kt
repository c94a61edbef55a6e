/*
 * Returns ScopeMode.CACHE on every invocation; it takes no input and keeps nothing.
 */
package ixvilix.config

import ixvilix.cache.ScopeMode

class CustomerConfigFactory : () -> ScopeMode {

    override fun invoke(): ScopeMode {
        return ScopeMode.CACHE
    }

}
