/*
 * Renders a button label as centered h6 text sized to its content, for use as RoundedButton's
 * content.
 */
package ixvilix.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import ixvilix.theme.AppColors
import ixvilix.theme.AppTypography

/**
 * Being a RowScope extension, it can only be called inside a Row-based content slot such as
 * Button's.
 */
@Composable
internal fun RowScope.ButtonTextContent(
    text: String,
    enabled: Boolean,
    textColor: Color,
) {
    // When disabled, textColor is ignored and AppColors.disabledContent is used, matching RoundedButton's
    // disabledContentColor.
    TextItem(
        text = text,
        modifier = Modifier
            .wrapContentSize(),
        textAlign = TextAlign.Center,
        textStyle = AppTypography.typography.h6,
        color = if (enabled) textColor else AppColors.disabledContent
    )
}
