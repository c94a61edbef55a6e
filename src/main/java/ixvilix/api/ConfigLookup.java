/*
 * An API client that holds a lazy ConfigProvider handle from the injection container. The static
 * getConfig resolves that handle on the first call and returns the cached instance afterwards.
 */
package ixvilix.api;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import ixvilix.config.ConfigProvider;
import ixvilix.cache.Injection;

public final class ConfigLookup extends ApiClientBase implements ConfigLookupContract {
    public final Lazy configLazy = Injection.lazyResolve(Reflection.getOrCreateKotlinClass(ConfigProvider.class));

    public static final ConfigProvider getConfig(ConfigLookup lookup) {
            return (ConfigProvider)lookup.configLazy.getValue();
        }
}
