/*
 * Member-less tag interface; Settings is the one shown implementer.
 */
package ixvilix.settings;

public interface Marker {

}
