/*
 * Provides one shared callback object whose invocation does nothing.
 */
package ixvilix.capture2

object NoOpCallback : () -> Unit {
    override fun invoke() {

    }
}
