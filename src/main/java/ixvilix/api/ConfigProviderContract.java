/*
 * Empty marker interface with no members; the api ConfigProvider implements it.
 */
package ixvilix.api;

public interface ConfigProviderContract {
}
