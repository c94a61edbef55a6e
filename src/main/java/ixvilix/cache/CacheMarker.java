/*
 * Empty interface: implementing it adds no required methods to a class.
 */
package ixvilix.cache;

public interface CacheMarker {
}
