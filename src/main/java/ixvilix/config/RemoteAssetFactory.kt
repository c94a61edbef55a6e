/*
 * Calling it returns ScopeMode.CACHE and nothing else.
 */
package ixvilix.config

import ixvilix.cache.ScopeMode

class RemoteAssetFactory : () -> ScopeMode {

    override fun invoke(): ScopeMode {
        return ScopeMode.CACHE
    }

}
