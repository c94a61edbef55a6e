/*
 * Shared singleton callback for places that need a () -> Unit doing nothing.
 */
package ixvilix.screens

internal object NoOpLambda3 : () -> Unit {
    override fun invoke() {
        // intentionally empty
    }
}
