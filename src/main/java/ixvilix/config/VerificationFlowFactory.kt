package ixvilix.config

import ixvilix.cache.ScopeMode

class VerificationFlowFactory : Function0<ScopeMode> {
    /**
     * Supplies the Callback scope mode in ServiceRegistry. Always CACHE.
     */
    override fun invoke(): ScopeMode {
        return ScopeMode.CACHE
    }

}
