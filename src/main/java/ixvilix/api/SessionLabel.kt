/*
 * Supplier returning one fixed label string on every call.
 */
package ixvilix.api

internal object SessionLabel : () -> String {
    override fun invoke(): String {
        return "Request Session"
    }
}
