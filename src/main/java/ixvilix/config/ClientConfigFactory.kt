package ixvilix.config

import ixvilix.cache.ScopeMode

class ClientConfigFactory : Function0<ScopeMode> {
    /**
     * Supplies the ImageFeedbackBuffer scope mode in ServiceRegistry. Always CACHE.
     */
    override fun invoke(): ScopeMode {
        return ScopeMode.CACHE
    }

}
