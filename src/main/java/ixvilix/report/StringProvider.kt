/*
 * Wraps a fixed string as a lambda that returns it unchanged.
 */
package ixvilix.report

class StringProvider(private val value: String) : () -> String {
    override fun invoke(): String = value
}
