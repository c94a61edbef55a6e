package ixvilix.locale

import android.content.Context
import android.content.res.Configuration
import android.os.LocaleList
import java.util.Locale

/**
 * Helper that builds a [LocalizedContext] whose configuration reports **only** [localeToSwitchTo]
 * to Android's resource-resolution machinery. The given locale also becomes the default [LocaleList].
 */
internal object LocaleHelper {

    /**
     * @param context base context whose configuration is switched to the new locale; the returned
     *        [LocalizedContext] wraps a context built via [Context.createConfigurationContext].
     * @param localeToSwitchTo the [Locale] the returned context should report as current.
     */
    fun wrapWithLocale(context: Context, localeToSwitchTo: Locale): LocalizedContext {
        // The locale list set on this configuration object is what createConfigurationContext
        // below reads.
        val config: Configuration = context.resources.configuration

        // Single-entry list, so no secondary locale is offered for resource resolution.
        val localeList = LocaleList(localeToSwitchTo)
        // Process-wide side effect: later Locale.getDefault() callers see this locale too, not
        // just the returned context.
        LocaleList.setDefault(localeList)
        config.setLocales(localeList)

        val configuredContext = context.createConfigurationContext(config)
        return LocalizedContext(configuredContext)
    }
}
