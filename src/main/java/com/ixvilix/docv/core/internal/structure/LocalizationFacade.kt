package com.ixvilix.docv.core.internal.structure

import android.content.Context
import com.ixvilix.docv.core.ui.ISession
import ixvilix.cache.Injection
import ixvilix.locale.LocaleHelper
import ixvilix.locale2.BaseLocale
import java.util.Locale

/**
 * The language of the verification screens.
 */
interface LocalizationFacade {
    /**
     * Sets the session's language; the screens opened after this call use it.
     */
    fun setLocale(locale: BaseLocale) {
        Injection.resolve(ISession::class).workflowOrNull()?.locale = locale.toString()
    }

    /**
     * Returns the string resource named [key] in the session's language, or [key] when there is
     * no such resource.
     */
    fun localize(key: String): String {
        val context = Injection.resolve(Context::class)
        val id = context.resources.getIdentifier(key, "string", context.packageName)
        if (id == 0) return key
        val tag = Injection.resolve(ISession::class).workflowOrNull()?.locale
        val localized = if (tag == null) context else LocaleHelper.wrapWithLocale(context, Locale.forLanguageTag(tag))
        return localized.getString(id)
    }
}
