/*
 * A single shared callback whose invoke returns at once, doing nothing.
 */
package ixvilix.screens

object NoOpLambda2 : () -> Unit {
    override fun invoke() {}
}
