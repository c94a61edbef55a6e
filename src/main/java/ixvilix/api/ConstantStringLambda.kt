/*
 * A function object that returns the same captured string on every call.
 */
package ixvilix.api

internal class ConstantStringLambda(private val value: String) : () -> Any {
    override fun invoke() = value
}
