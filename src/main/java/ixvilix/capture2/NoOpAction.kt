/*
 * Shared empty lambda for callbacks that need no action.
 */
package ixvilix.capture2

val NoOpAction = { }
