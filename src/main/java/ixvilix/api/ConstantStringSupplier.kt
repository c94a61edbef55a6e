/*
 * Supplier that returns the same fixed string on every call.
 */
package ixvilix.api

internal class ConstantStringSupplier(private val value: String) : () -> String {
    override fun invoke(): String {
        return value
    }
}
