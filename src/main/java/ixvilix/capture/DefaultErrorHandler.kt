/*
 * Error handler that ignores every throwable it receives and does nothing.
 */
package ixvilix.capture

object DefaultErrorHandler : (Throwable) -> Unit {

    override fun invoke(it: Throwable) = Unit
}
