/*
 * Shows a drawable as a full-width banner at the top of a column. The image fills the available
 * width and takes whatever height its aspect ratio gives under ContentScale.FillWidth. The
 * caller-supplied test tag lets UI tests find it, and the content description is fixed English
 * text.
 */
package ixvilix.shared

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource

@Composable
fun TopBannerView(@DrawableRes imageRes: Int, bannerTestTag: String) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ){
        Image(
            painter = painterResource(id = imageRes),
            contentDescription = "Top banner",
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .testTag(bannerTestTag),
            
            contentScale = ContentScale.FillWidth
        )
    }
}
