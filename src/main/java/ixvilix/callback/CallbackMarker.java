/*
 * Empty interface; a class implementing it needs no extra methods.
 */
package ixvilix.callback;

public interface CallbackMarker {
}
