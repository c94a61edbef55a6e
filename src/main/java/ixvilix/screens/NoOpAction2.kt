/*
 * A shared no-argument callback that does nothing when it is invoked.
 */
package ixvilix.screens

object NoOpAction2 : () -> Unit {

    override fun invoke() { /* intentional no-op */ }
}
