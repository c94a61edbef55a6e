package ixvilix.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

/**
 * A generic text composable that displays a string with a specific style and alignment.
 *
 * @param modifier The modifier to apply to the text.
 * @param displayText The text content to display.
 * @param textStyle The style to apply to the text.
 * @param color The color of the text.
 * @param textAlign The alignment of the text.
 * @param maxLines Optional maximum number of lines for the text.
 */
@Composable
fun TextItem(
    modifier: Modifier,
    text: String,
    textStyle: TextStyle,
    color: Color,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE
) {
    // A null textAlign leaves alignment to textStyle, and the default maxLines of Int.MAX_VALUE
    // applies no line limit.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        maxLines = maxLines,
        style = textStyle
    )
}
