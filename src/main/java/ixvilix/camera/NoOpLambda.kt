/*
 * A shared callback that does nothing, for places that need a () -> Unit.
 */
package ixvilix.camera

object NoOpLambda: () -> Unit{
    override fun invoke() {}
}
