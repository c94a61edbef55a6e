package ixvilix.theme

import androidx.compose.ui.graphics.Color

/**
 * The SDK's palette, named by the roles the screens give its colours.
 */
object AppColors {
    val primary = Color(0xFF1F4FD8)
    val DefaultPrimaryButton = primary
    val buttonBackground = primary
    val buttonContent = Color(0xFFFFFFFF)
    val disabledContent = Color(0xFF9AA0A8)
    val surface = Color(0xFFFFFFFF)
    val textPrimary = Color(0xFF14171C)
    val textColor = textPrimary
    val title = textPrimary
    val textSecondary = Color(0xFF4A4F57)
    val body = textSecondary
    val secondaryTextColor = textSecondary
    val subtitle = textSecondary
    val placeholder = Color(0xFF8A8F98)
    val captionText = placeholder
    val outlineColor = Color(0xFFD5D8DE)
    val dividerColor = outlineColor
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
