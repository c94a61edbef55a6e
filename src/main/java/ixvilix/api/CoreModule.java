/*
 * API client that gathers core dependencies. The DocvCore instance is fetched eagerly in the
 * constructor. ConfigProvider and IPKCE are lazy injection handles, each resolved on the first
 * call to its static getter and cached after that. The constructor also requests a lazy Callback
 * handle.
 */
package ixvilix.api;

import com.ixvilix.docv.core.DocvCore;
import com.ixvilix.docv.core.internal.pkce.IPKCE;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import ixvilix.callback.Callback;
import ixvilix.config.ConfigProvider;
import ixvilix.cache.Injection;
import ixvilix.session.CoreAccessor;

public final class CoreModule extends ApiClientBase implements CoreModuleContract {
    public final DocvCore core;
    public final Lazy config;
    public final Lazy pkce;

    public CoreModule() {
        // Taken at construction time, so CoreAccessor must already hold an instance before a
        // CoreModule is created. A different instance returned by getInstance later is not seen
        // here.
        this.core = CoreAccessor.getInstance();
        this.config = Injection.lazyResolve(Reflection.getOrCreateKotlinClass(ConfigProvider.class));
        this.pkce = Injection.lazyResolve(Reflection.getOrCreateKotlinClass(IPKCE.class));
        Injection.lazyResolve(Reflection.getOrCreateKotlinClass(Callback.class));
    }

    public static final ConfigProvider getConfig(CoreModule module) {
            return (ConfigProvider)module.config.getValue();
        }

    public static final DocvCore getCore(CoreModule module) {
            return module.core;
        }

    public static final IPKCE getPkce(CoreModule module) {
            return (IPKCE)module.pkce.getValue();
        }
}
