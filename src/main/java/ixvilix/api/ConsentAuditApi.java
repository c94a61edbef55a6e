/*
 * Empty marker interface with no members; ConsentRecorder implements it.
 */
package ixvilix.api;

public interface ConsentAuditApi {
}
