package ixvilix.session2;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import ixvilix.cache.Injection;
import ixvilix.config.ConfigProvider;
import ixvilix.config.DocvLogger;

public abstract class SessionDispatcher {
    public static final void dispatch(DurationMetric metric) {
        // The resolved provider must also be a DocvLogger, or the cast throws ClassCastException.
        // logError gets null as its first argument.
        KClass logger = Reflection.getOrCreateKotlinClass(ConfigProvider.class);
        Object logService = Injection.resolve(logger);
        ConfigProvider provider = (ConfigProvider) logService;
        
        MissingHandleMessage message = new MissingHandleMessage(metric);
        ((DocvLogger) provider).logError(null, message);
    }
}
