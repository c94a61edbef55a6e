/*
 * API client subclass with no members, tagged with EmptyModuleContract.
 */
package ixvilix.api;

public final class EmptyModule extends ApiClientBase implements EmptyModuleContract {
}
