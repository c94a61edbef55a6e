/*
 * Empty marker interface that declares no methods for implementers to provide.
 */
package ixvilix.timer;

public interface Timed {
}
