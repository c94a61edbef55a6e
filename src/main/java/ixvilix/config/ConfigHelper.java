package ixvilix.config;

import kotlin.jvm.functions.Function0;

/**
 * The provider must also be a DocvLogger, or the cast throws.
 */
public abstract class ConfigHelper {
    
    /**
     * Passes the block to the logger of the provided config.
     */
    public static void invokeWithConfig(ConfigProvider provider, Function0 block) {
        ((DocvLogger) provider).logError(null, block);
    }
}
