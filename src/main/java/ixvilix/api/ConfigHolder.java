package ixvilix.api;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import ixvilix.config.ConfigStore;
import ixvilix.cache.Injection;

public final class ConfigHolder extends ApiClientBase implements ConfigHolderContract {
    /**
     * Lookup of the config store is deferred until getConfig first reads the value.
     */
    public final Lazy configLazy = Injection.lazyResolve(Reflection.getOrCreateKotlinClass(ConfigStore.class));

    public static final ConfigStore getConfig(ConfigHolder holder) {
            return (ConfigStore)holder.configLazy.getValue();
        }
}
