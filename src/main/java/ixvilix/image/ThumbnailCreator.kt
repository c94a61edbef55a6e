package ixvilix.image

import android.content.res.Resources
import android.graphics.Bitmap
import android.util.TypedValue
import com.ixvilix.docv.core.ui.DocumentType

internal fun createThumbnail(image: CapturedImage): DocumentImage {
    image as DocumentImage
    val originalThumbnail = image.bitmap

    val cropPadding = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 5f, Resources.getSystem().displayMetrics
    )
    // Trims 5 dp from each side and takes a vertically centred 4:3 band whose height is 0.75 of
    // the width, or the whole height of a wider image.
    val bmWidth = originalThumbnail.width - cropPadding * 2
    val bandHeight = minOf(bmWidth * 0.75f, originalThumbnail.height.toFloat())
    val newThumbnail = Bitmap.createBitmap(
        originalThumbnail,
        cropPadding.toInt(),
        ((originalThumbnail.height - bandHeight) / 2f).toInt(),
        bmWidth.toInt(),
        bandHeight.toInt()
    )

    // Scaled to 320x320 without filtering, so the 4:3 band is stretched vertically into a square.
    val thumbnail = Bitmap.createScaledBitmap(
        newThumbnail,
        320,
        320, false
    )

    // Thumbnails are tagged with DocumentType.NONE.
    val documentType = DocumentType.NONE
    return DocumentImage(thumbnail, documentType)
}
