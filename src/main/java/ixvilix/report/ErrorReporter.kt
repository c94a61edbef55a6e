/*
 * Logs each reported polling error as a debug message, resolving the ConfigProvider on every call.
 */
package ixvilix.report

import ixvilix.cache.Injection.resolve
import ixvilix.config.ConfigProvider
import ixvilix.error.ErrorListener
import ixvilix.error.PollFailureMessage

object ErrorReporter : ErrorListener {
    override fun onError(fail: Error) {
        resolve(ConfigProvider::class).logDebug(PollFailureMessage(this, fail))
    }
}
