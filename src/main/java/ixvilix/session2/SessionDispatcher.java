/*
 * Logs a missing-handle error for a duration metric. It resolves ConfigProvider through Injection,
 * wraps the metric in MissingHandleMessage, and passes that to logError with a null first
 * argument.
 */
package ixvilix.session2;

import kotlin.jvm.internal.Reflection;

import ixvilix.cache.Injection;
import ixvilix.config.ConfigProvider;
import ixvilix.config.DocvLogger;

public abstract class SessionDispatcher {
    public static final void dispatch(DurationMetric metric) {
        ConfigProvider provider = (ConfigProvider) Injection.resolve(Reflection.getOrCreateKotlinClass(ConfigProvider.class));
        
        // The cast on the next line needs the resolved provider to also be a DocvLogger; otherwise
        // it throws ClassCastException.
        MissingHandleMessage message = new MissingHandleMessage(metric);
        ((DocvLogger) provider).logError(null, message);
    }
}
