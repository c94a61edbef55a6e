/*
 * Wraps a caught exception's message; processing falls back to the device language.
 */
package ixvilix.errors

class LocaleExceptionError(exception: Exception) : ApplicationError() {
    override val message = "Error: ${exception.message}. Defaulting to device language"
    override val code: Int = super.code + 20
}
