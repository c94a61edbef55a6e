/*
 * Logs each polling error at debug level, passing a message function built from this listener and
 * the error.
 */
package ixvilix.error

import ixvilix.cache.Injection
import ixvilix.config.ConfigProvider

class PollFailureLogger : ErrorListener {
    override fun onError(fail: Error) {
        Injection.resolve<ConfigProvider>().logDebug(PollFailureMessage(this, fail))
    }
}
