/*
 * Wraps one string and returns it unchanged on every call.
 */
package ixvilix.api

internal class CapturedStringSupplier(val value: String) : () -> String {
  override fun invoke(): String {
    return value
  }

}
