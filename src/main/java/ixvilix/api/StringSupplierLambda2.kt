package ixvilix.api

/**
 * Returns the same captured string on every call, computing nothing.
 */
internal class StringSupplierLambda2(val value: String) : Function0<String> {
  override fun invoke(): String {
    return value
  }

}
