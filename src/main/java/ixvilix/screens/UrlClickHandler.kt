/*
 * A text click handler that opens the item of the first "URL" annotation covering the clicked
 * offset; if no annotation covers it, nothing happens.
 */
package ixvilix.screens

import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString

class UrlClickHandler(
    val text: AnnotatedString,
    val uriHandler: UriHandler,
) : (Int) -> Unit {
    override fun invoke(offset: Int) {
        text.getStringAnnotations("URL", offset, offset)
            .firstOrNull()?.let { stringAnnotation ->
                uriHandler.openUri(stringAnnotation.item)
            }
    }
}
