/*
 * Runs at app startup through androidx.startup. It builds a DependencyRegistry from the context,
 * stores it in the secondary cache keyed by the class's simple name, then resolves every
 * registration and throws NoImplementationError at the first one that comes back null. Only when
 * all of them resolve does it notify DocvCore and return the registry.
 */
package com.ixvilix.docv.core.internal

import android.content.Context
import androidx.startup.Initializer
import com.ixvilix.docv.core.DocvCore
import ixvilix.cache.CacheRegistry
import ixvilix.cache.NoImplementationError
import ixvilix.config.DependencyRegistry
import ixvilix.config.ServiceRegistry

class RegistryInitializer : Initializer<ServiceRegistry> {
    override fun create(context: Context): ServiceRegistry {
        val depRegistry = DependencyRegistry(context)

        /* Store the registry, then make sure every registration resolves */
        DependencyRegistry::class.simpleName?.let {
            CacheRegistry.secondaryCache.put(it, depRegistry)
        }

        depRegistry.registrations.forEach { registration ->
            val service = depRegistry.resolve(registration.clazz)
            if (service == null) {
                throw NoImplementationError(registration.clazz)
            }
        }

        DocvCore.instance.onInitialized()
        return depRegistry
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
