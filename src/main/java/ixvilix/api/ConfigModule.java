/*
 * Empty marker interface with no members; LazyConfigModule implements it.
 */
package ixvilix.api;

public interface ConfigModule {
}
