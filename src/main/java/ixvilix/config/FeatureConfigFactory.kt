package ixvilix.config

import ixvilix.cache.ScopeMode

class FeatureConfigFactory : Function0<ScopeMode> {
    /**
     * Supplies the IFeatureConfig scope mode in ServiceRegistry. Always CACHE.
     */
    override fun invoke(): ScopeMode {
        return ScopeMode.CACHE
    }

}
