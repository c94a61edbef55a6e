/*
 * Action that does nothing, used to clear a frame store's close hook.
 */
package ixvilix.capture

object NoopAction : () -> Unit {

    override fun invoke() = Unit
}
