/*
 * Darkens the whole screen with AppColors.cutoutBackground and cuts a transparent
 * rounded-rectangle window, sized to the camera preview, in its centre. The window's pixel size
 * comes from getPreviewWidth() and the capture type's aspect ratio. Drawing happens in an
 * offscreen layer so that the Clear blend erases only the overlay.
 */
package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.platform.LocalDensity
import ixvilix.camera.getPreviewWidth
import ixvilix.shared.CaptureUiType
import ixvilix.theme.AppColors

@Composable
fun ViewFinderCutoutForDocument(captureUiType: CaptureUiType) {

    val density = LocalDensity.current

    // Both sizes are converted to pixels with the current density because the Canvas draws in
    // pixels.
    val width = with(density) { getPreviewWidth().toPx() }
    // The height is the width times the aspect ratio, so a 300px width at ratio 1.5 gives a height
    // of 450px.
    val height = with(density) { (getPreviewWidth() * captureUiType.aspectRatio()).toPx() }

    // The window is centred on the canvas: on a 1080x2000 canvas, a 300x450 window has its
    // top-left corner at (390, 775).
    Canvas(modifier = Modifier.fillMaxSize(), onDraw = {
        val canvas = drawContext.canvas.nativeCanvas
        val checkpoint = canvas.saveLayer(null, null)

        // Background overlay
        drawRect(AppColors.cutoutBackground)

        val rectTopLeft =
            Offset((size.width - width) / 2, (size.height - height) / 2)
        val rectSize = Size(width, height)

        // Blank out the cutout by drawing a transparent rounded rectangle with BlendMode.Clear
        drawRoundRect(
            color = Color.Transparent,
            topLeft = rectTopLeft,
            size = rectSize,
            cornerRadius = CornerRadius(8f, 8f), // Rounded corners
            blendMode = BlendMode.Clear
        )

        canvas.restoreToCount(checkpoint)
    })

}
