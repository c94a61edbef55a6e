/*
 * Generic marker interface with no members; EmptyModule implements its raw form.
 */
package ixvilix.api;

public interface EmptyModuleContract<T> {
}
