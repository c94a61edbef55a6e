/*
 * Shared no-argument lambda that does nothing, usable as a default callback.
 */
package ixvilix.capture2

internal val EmptyCallback = {}
