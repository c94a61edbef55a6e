/*
 * Empty marker interface with no members; CoreModule implements it.
 */
package ixvilix.api;

public interface CoreModuleContract {
}
