/*
 * A shared callback object whose invocation does nothing at all.
 */
package ixvilix.screens

internal object NoOpCallback : () -> Unit {
    override fun invoke() {}
}
