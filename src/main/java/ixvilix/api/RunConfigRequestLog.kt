/*
 * Supplies a constant log message announcing a RunConfig request.
 */
package ixvilix.api

object RunConfigRequestLog : () -> String {
    override fun invoke(): String {
        return "Request RunConfig"
    }
}
