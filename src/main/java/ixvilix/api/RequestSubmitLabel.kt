/*
 * Returns the fixed text "Request Submit" whenever invoked.
 */
package ixvilix.api

internal object RequestSubmitLabel : () -> String {
    override fun invoke(): String {
        return "Request Submit"
    }

}
