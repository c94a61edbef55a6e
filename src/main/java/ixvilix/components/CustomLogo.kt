/*
 * Shows a drawable logo centered horizontally at the top of a column. The caller's modifier sets
 * the column's size, and the image height is fixed to the size_32 dimension.
 */
package ixvilix.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource

import com.ixvilix.docv.sdk.R

@Composable
internal fun CustomLogo(modifier: Modifier, @DrawableRes resourceId: Int) {
    // The caller's modifier goes to the column, not the image, so any padding or sizing passed in
    // positions the whole logo block.
    Column(
        modifier,
        Arrangement.Top,
        Alignment.CenterHorizontally
    ) {
        val painter = painterResource(resourceId)
        Image(
            painter = painter,
            contentDescription = "Theme Logo",
            modifier = Modifier.height(height = dimensionResource(R.dimen.size_32)),
            alignment = Alignment.Center,
        )
    }
}
