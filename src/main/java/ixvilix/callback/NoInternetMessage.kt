/*
 * Fixed log text, supplied as a function like the step messages.
 */
package ixvilix.callback

object NoInternetMessage : () -> String {
    override fun invoke(): String = "OperationalQueue no internet"
}
