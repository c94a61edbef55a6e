package ixvilix.config;

/**
 * Marker interface for configs.
 */
public interface ConfigMarker {
}
