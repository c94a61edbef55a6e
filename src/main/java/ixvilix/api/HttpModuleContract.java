/*
 * Generic marker interface with no members; HttpClientModule implements it.
 */
package ixvilix.api;

public interface HttpModuleContract<T> {
}
