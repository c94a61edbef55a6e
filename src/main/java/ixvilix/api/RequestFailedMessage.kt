/*
 * Lazy log message that always returns the fixed request-failed text.
 */
package ixvilix.api


internal class RequestFailedMessage : () -> String {
    override fun invoke(): String {
        return "IxvilixAPI: Request failed"
    }
}
