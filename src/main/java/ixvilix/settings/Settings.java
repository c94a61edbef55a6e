/*
 * Marker-tagged settings object holding only a public enabled flag, which defaults to true.
 */
package ixvilix.settings;

public final class Settings implements Marker {

	public boolean enabled = true;



}
