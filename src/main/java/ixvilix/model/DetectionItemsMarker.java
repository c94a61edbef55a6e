/*
 * Empty marker interface that declares no methods for implementers to provide.
 */
package ixvilix.model;

public interface DetectionItemsMarker {
}
