/*
 * Darkens the whole screen with AppColors.cutoutBackground and clears a circle centred on the
 * canvas. Drawing happens in an offscreen layer so that the Clear blend erases only the overlay.
 */
package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.nativeCanvas
import ixvilix.theme.AppColors

@Composable
fun ViewFinderCutoutForSelfie() {

    // The radius is half of what remains after ovalWidth (20% of the width) is taken away, which
    // is 0.4 of the width: a 1000px-wide canvas gives a radius of 400.
    Canvas(modifier = Modifier.fillMaxSize(), onDraw = {
        val canvas = drawContext.canvas.nativeCanvas

        val checkpoint = canvas.saveLayer(null, null)


        val ovalWidth = (size.width * 0.2).toFloat()

        // Background overlay
        drawRect(AppColors.cutoutBackground)

        val startLeft = (size.width - ovalWidth) / 2

        // Blank out the cutout by drawing a transparent circle with BlendMode.Clear
        drawCircle(
            color = Color.Transparent,
            radius = startLeft,
            blendMode = BlendMode.Clear
        )

        canvas.restoreToCount(checkpoint)
    })

}
