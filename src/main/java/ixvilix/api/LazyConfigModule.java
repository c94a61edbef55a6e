/*
 * API client tagged with ConfigModule that keeps a lazy ConfigProvider handle. The static
 * getConfig resolves it on the first call and returns the cached instance afterwards.
 */
package ixvilix.api;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import ixvilix.config.ConfigProvider;
import ixvilix.cache.Injection;

public final class LazyConfigModule extends ApiClientBase implements ConfigModule {
    public final Lazy configLazy = Injection.lazyResolve(Reflection.getOrCreateKotlinClass(ConfigProvider.class));

    public static final ConfigProvider getConfig(LazyConfigModule module) {
            return (ConfigProvider)module.configLazy.getValue();
        }
}
