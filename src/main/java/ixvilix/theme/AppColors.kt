package ixvilix.theme

import androidx.compose.ui.graphics.Color

/**
 * The SDK's palette: the one-letter names are its steps (b, the text on a primary button); the
 * other names are the roles the screens give them.
 */
object AppColors {
    val b = Color(0xFFFFFFFF)
    val f = Color(0xFF1F4FD8)
    val g = Color(0xFF8A8F98)
    val h = Color(0xFFD5D8DE)
    val k = Color(0xFF4A4F57)
    val l = Color(0xFF9AA0A8)
    val m = Color(0xFF14171C)
    val n = Color(0xFFFFFFFF)
    val q = Color(0xFF1F4FD8)

    val DefaultPrimaryButton = q
    val primary = q
    val buttonBackground = q
    val buttonContent = Color(0xFFFFFFFF)
    val textPrimary = m
    val textColor = m
    val title = m
    val body = k
    val textSecondary = k
    val secondaryTextColor = k
    val subtitle = k
    val captionText = g
    val placeholder = g
    val outlineColor = h
    val dividerColor = h
    val cardBackground = Color(0xFFF4F6F9)
    val secondaryBackgroundColor = Color(0xFFF4F6F9)
    val selectionHighlight = Color(0xFFE3EBFF)
    val cutoutBackground = Color(0x99000000)
    val cutoutBorder = Color(0xFFFFFFFF)
    val capturedBorder = Color(0xFF1E9E5A)

    /** The instruction screens' accent for each kind of capture: light tints under dark text. */
    val drivingLicense = Color(0xFFDCE6FF)
    val passport = Color(0xFFEBDFFA)
    val selfie = Color(0xFFD9F2E4)
    val standard = Color(0xFFE6E8EC)

    fun dividerColor(): Color = dividerColor
}

/** The colour of subtitles. */
val subtitleColor = AppColors.subtitle
