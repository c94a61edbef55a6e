/*
 * Empty marker interface with no members; ConfigBootstrap implements it.
 */
package ixvilix.api;

public interface BootstrapContract {
}
