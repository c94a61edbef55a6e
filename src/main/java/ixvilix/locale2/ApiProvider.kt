package ixvilix.locale2

/**
 * Gives the session's locale; SessionLocaleProvider is the implementation.
 */
interface ApiProvider {
    fun resolveLocale(): LocaleWrapper
}

/**
 * What owns a SessionLocaleProvider made by ServiceFactory.
 */
interface SessionHost
