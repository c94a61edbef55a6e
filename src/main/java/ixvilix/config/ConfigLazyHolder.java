/*
 * Holds a Lazy handle to the ConfigProvider, obtained from the injector when the holder is
 * constructed.
 */
package ixvilix.config;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import ixvilix.cache.Injection;

public final class ConfigLazyHolder {
    
    public final Lazy configLazy = Injection.lazyResolve(Reflection.getOrCreateKotlinClass(ConfigProvider.class));
    
    public ConfigLazyHolder() {
        super();
    }
}
