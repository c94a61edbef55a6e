/*
 * Empty marker interface with no members; ConfigLookup implements it.
 */
package ixvilix.api;

public interface ConfigLookupContract {
}
