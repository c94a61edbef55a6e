/*
 * A shared no-argument function object that returns without doing anything.
 */
package ixvilix.screens

internal object NoOpLambda : () -> Unit {
    override fun invoke() {}
}
