/*
 * An API client that holds a lazy ConfigProvider handle taken from the injection container. The
 * static getConfig resolves it on the first call and returns the same instance on later calls.
 */
package ixvilix.api;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import ixvilix.config.ConfigProvider;
import ixvilix.cache.Injection;

public final class ConfigHolder extends ApiClientBase implements ConfigHolderContract {
    public final Lazy configLazy = Injection.lazyResolve(Reflection.getOrCreateKotlinClass(ConfigProvider.class));

    public static final ConfigProvider getConfig(ConfigHolder holder) {
            return (ConfigProvider)holder.configLazy.getValue();
        }
}
