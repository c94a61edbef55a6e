package ixvilix.api;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import ixvilix.config.ConfigStore;
import ixvilix.cache.Injection;

public final class LazyConfigModule extends ApiClientBase implements ConfigModule {
    public final Lazy configLazy = Injection.lazyResolve(Reflection.getOrCreateKotlinClass(ConfigStore.class));

    /**
     * Static accessor whose first call resolves the deferred config store.
     */
    public static final ConfigStore getConfig(LazyConfigModule module) {
            return (ConfigStore)module.configLazy.getValue();
        }
}
