/*
 * Supplier that returns the wrapped string unchanged on every call.
 */
package ixvilix.api

internal class StringValueSupplier(private val value: String) : () -> String {
    override fun invoke(): String {
        return value
    }
}
