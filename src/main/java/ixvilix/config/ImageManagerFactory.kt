/*
 * Always produces ScopeMode.CACHE when invoked; there are no fields or inputs.
 */
package ixvilix.config

import ixvilix.cache.ScopeMode

class ImageManagerFactory : () -> ScopeMode {
    override fun invoke(): ScopeMode {
        return ScopeMode.CACHE
    }

}
