/*
 * Function object that passes each received Error straight to ErrorReporter.onError.
 */
package ixvilix.error

import ixvilix.report.ErrorReporter

class FailHandlerRef : (Error) -> Unit {
    override fun invoke(fail: Error) {
        ErrorReporter.onError(fail)
    }
}
