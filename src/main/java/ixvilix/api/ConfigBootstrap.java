/*
 * An API client tagged with BootstrapContract. Its constructor asks the injection container for a
 * lazy ConfigProvider handle from the config package.
 */
package ixvilix.api;

import kotlin.jvm.internal.Reflection;

import ixvilix.config.ConfigProvider;
import ixvilix.cache.Injection;

public final class ConfigBootstrap extends ApiClientBase implements BootstrapContract {
    public ConfigBootstrap() {
        Injection.lazyResolve(Reflection.getOrCreateKotlinClass(ConfigProvider.class));
    }
}
