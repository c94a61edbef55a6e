/*
 * Draws a close icon at a fixed size with a spoken description; it takes no parameters and handles
 * no clicks itself.
 */
package ixvilix.components

import androidx.compose.material.Icon
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource

import com.ixvilix.docv.sdk.R

/**
 * A reusable composable that displays a "close" icon for closing the drop down.
 */
@Composable
fun CloseIconComposable() {
    // Width and height both use the size_16 dimension, so the icon stays square, and screen
    // readers announce the content description.
    Icon(
        painter = painterResource(id = R.drawable.ic_close_icon),
        contentDescription = "Close drop down",
        modifier = Modifier
            .width(width = dimensionResource(id = R.dimen.size_16))
            .height(height = dimensionResource(id = R.dimen.size_16))
    )
}
