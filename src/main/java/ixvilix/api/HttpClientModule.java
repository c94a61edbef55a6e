/*
 * API client for image uploads. It keeps the HttpClientEngine passed in and the DocvCore instance
 * fetched at construction. It also holds lazy ConfigProvider and IImageManager handles, resolved
 * on the first call to their static getters. uploadImage builds an UpdateStepSender from this
 * module, the media path and the request body, and hands it to ResultRetryHelper.retryBlock, which
 * runs the send.
 */
package ixvilix.api;

import com.ixvilix.docv.core.DocvCore;
import com.ixvilix.docv.core.ui.IImageManager;

import io.ktor.client.engine.HttpClientEngine;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Reflection;

import ixvilix.callback.Callback;
import ixvilix.config.ConfigProvider;
import ixvilix.cache.Injection;
import ixvilix.session.CoreAccessor;

public final class HttpClientModule extends ApiClientBase implements HttpModuleContract {
    public final HttpClientEngine engine;
    public final DocvCore core;
    public final Lazy config;
    public final Lazy imageManager;

    /**
     * The engine is stored as given, with no check. CoreAccessor must already hold its instance
     * when this constructor runs, because the core is read eagerly.
     */
    public HttpClientModule(HttpClientEngine engine) {
        this.engine = engine;
        this.core = CoreAccessor.getInstance();
        this.config = Injection.lazyResolve(Reflection.getOrCreateKotlinClass(ConfigProvider.class));
        this.imageManager = Injection.lazyResolve(Reflection.getOrCreateKotlinClass(IImageManager.class));
        Injection.lazyResolve(Reflection.getOrCreateKotlinClass(Callback.class));
    }

    public static final ConfigProvider getConfig(HttpClientModule module) {
            return (ConfigProvider)module.config.getValue();
        }

    public static final DocvCore getCore(HttpClientModule module) {
            return module.core;
        }

        public static final IImageManager getImageManager(HttpClientModule module) {
                return (IImageManager)module.imageManager.getValue();
            }

        public final HttpClientEngine getEngine() {
                return this.engine;
            }

        /**
         * Takes a Continuation, so it follows the coroutine calling convention. The Object it
         * returns is whatever retryBlock produces for that continuation.
         */
        public final Object uploadImage(String mediaPath, StatusRequest body, Continuation continuation) {
            return ResultRetryHelper.INSTANCE.retryBlock(2, false, new UpdateStepSender(this, mediaPath, body), continuation);
        }
}
