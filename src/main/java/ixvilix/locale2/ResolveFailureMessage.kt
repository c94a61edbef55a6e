/*
 * Function object that returns a LocaleExceptionError message for a caught exception.
 */
package ixvilix.locale2

import ixvilix.errors.LocaleExceptionError

internal class ResolveFailureMessage(private val cause: Exception) : () -> String {
    override fun invoke(): String {
        return LocaleExceptionError(cause).toString()
    }
}
