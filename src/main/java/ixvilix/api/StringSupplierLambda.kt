/*
 * Function returning the same String, captured at construction, on every call.
 */
package ixvilix.api

internal class StringSupplierLambda(
    private val value: String,
) : () -> String {
    override fun invoke(): String = value
}
