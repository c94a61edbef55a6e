package ixvilix.config;

/**
 * Callers cast implementations to DocvLogger, so they must implement both.
 */
public interface ConfigProvider {
}
