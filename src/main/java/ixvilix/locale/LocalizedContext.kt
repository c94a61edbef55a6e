package ixvilix.locale

import android.content.Context
import android.content.ContextWrapper

/**
 * A [ContextWrapper] returned by [LocaleHelper.wrapWithLocale] around a context whose configuration
 * has been replaced to present a specific locale.
 */
internal class LocalizedContext(base: Context) : ContextWrapper(base)
