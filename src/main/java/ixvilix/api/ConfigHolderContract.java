/*
 * Empty marker interface with no members; ConfigHolder implements it.
 */
package ixvilix.api;

public interface ConfigHolderContract {
}
