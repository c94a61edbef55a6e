/*
 * Returns a new SessionLocaleProvider, but only after casting its owner to SessionHost.
 */
package ixvilix.factories

import ixvilix.locale2.SessionHost
import ixvilix.locale2.SessionLocaleProvider

class ServiceFactory(val owner: OwnerHolder) : () -> Any
{
    override fun invoke(): Any {
        owner as SessionHost
        return SessionLocaleProvider()
    }
}
