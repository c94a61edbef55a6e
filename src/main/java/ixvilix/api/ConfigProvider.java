/*
 * An API client whose simple name matches ixvilix.config.ConfigProvider, so fully qualified names
 * keep the two apart. Its lazy handle resolves that config provider when the static getConfig is
 * first called.
 */
package ixvilix.api;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import ixvilix.cache.Injection;

public final class ConfigProvider extends ApiClientBase implements ConfigProviderContract {
    public final Lazy configLazy = Injection.lazyResolve(Reflection.getOrCreateKotlinClass(ixvilix.config.ConfigProvider.class));

    public static final ixvilix.config.ConfigProvider getConfig(ConfigProvider provider) {
            return (ixvilix.config.ConfigProvider)provider.configLazy.getValue();
        }
}
