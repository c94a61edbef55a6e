/*
 * Returns the same fixed string on every invocation, as a message lambda.
 */
package ixvilix.api

internal class StringSupplier(private val value: String) : () -> String {
   override fun invoke(): String = value
}
