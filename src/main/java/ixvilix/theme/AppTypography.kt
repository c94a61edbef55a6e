/*
 * Puts six text styles into one Material Typography and exposes two of them directly, so screens
 * can style text without reading the theme; any style not passed keeps the Typography
 * constructor's default.
 */
package ixvilix.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The SDK's text styles, on the Material typography.
 */
object AppTypography {
    /**
     * Each size comes with its own line height (24 sp text on a 32 sp line for h3); body and
     * caption styles set no weight.
     */
    val typography = Typography(
        h3 = TextStyle(fontWeight = FontWeight.SemiBold, fontSize = 24.sp, lineHeight = 32.sp),
        h6 = TextStyle(fontWeight = FontWeight.SemiBold, fontSize = 18.sp, lineHeight = 24.sp),
        subtitle2 = TextStyle(fontWeight = FontWeight.Medium, fontSize = 14.sp, lineHeight = 20.sp),
        body1 = TextStyle(fontSize = 16.sp, lineHeight = 24.sp),
        body2 = TextStyle(fontSize = 14.sp, lineHeight = 20.sp),
        caption = TextStyle(fontSize = 12.sp, lineHeight = 16.sp),
    )

    /**
     * These getters read typography on each access, so they always return the same styles it
     * holds.
     */
    val h3: TextStyle get() = typography.h3
    val body1: TextStyle get() = typography.body1
}
