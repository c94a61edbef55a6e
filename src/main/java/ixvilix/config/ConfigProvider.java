/*
 * Logging contract with debug, info, warning and error levels, each taking a message supplier; the
 * one-argument error form passes no exception.
 */
package ixvilix.config;

import kotlin.jvm.functions.Function0;

public interface ConfigProvider {
    void logDebug(Function0<String> message);

    void logInfo(Function0<String> message);

    void logWarning(Function0<String> message);

    void logError(Exception e, Function0<String> message);

    default void logError(Function0<String> message) {
        logError(null, message);
    }
}
