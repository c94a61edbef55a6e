/*
 * Wraps a bitmap with its document kind and can produce PNG bytes or a cropped, size-limited copy.
 * cropAndCompress works on the image passed in, not on the receiver: it cuts a centred band whose
 * proportions depend on the document kind, then shrinks it until its PNG encoding is at most 3 MB.
 * Each result is a new DocumentImage whose identifier comes from its own generate() call.
 */
package ixvilix.image

import android.content.res.Resources
import android.graphics.Bitmap
import android.util.TypedValue
import com.ixvilix.docv.core.ui.DocumentType
import java.io.ByteArrayOutputStream
import ixvilix.support.generate

class DocumentImage(
    val bitmap: Bitmap,
    val documentType: DocumentType?
) :
    CapturedImage {
    override val identifier: String = generate()
    override val width: Int = bitmap.width
    override val height: Int = bitmap.height

    fun toPngBytes(): ByteArray {
        val stream = ByteArrayOutputStream()
        // PNG is lossless, so compress ignores the quality argument of 0.
        bitmap.compress(Bitmap.CompressFormat.PNG, 0, stream)
        return stream.toByteArray()
    }

    override fun cropAndCompress(image: CapturedImage): DocumentImage {
        // Any other CapturedImage type makes this cast throw ClassCastException.
        image as DocumentImage
        var croppedBitmap = image.bitmap
        val documentType = image.documentType
        val cropPadding = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 24f, Resources.getSystem().displayMetrics
        )

        // Height-to-width ratio of the crop area for the document kind
        val ratio = when (documentType) {
            null, DocumentType.NONE -> 1.5f
            DocumentType.PASSPORT -> 0.704f
            else -> 0.6306075f
        }

        // Trims padding from both sides and takes a vertically centred band bmWidth*ratio tall, at
        // most the bitmap's height. For example, 1080 px wide at 3x density gives 72 px padding,
        // 936 px width, and 658 px passport height.
        val bmWidth = croppedBitmap.width - cropPadding * 2
        val bandHeight = minOf(bmWidth * ratio, croppedBitmap.height.toFloat())
        croppedBitmap = Bitmap.createBitmap(
            croppedBitmap, cropPadding.toInt(),
            ((croppedBitmap.height - bandHeight) / 2f).toInt(),
            bmWidth.toInt(), bandHeight.toInt()
        )

        var newDocumentImage = DocumentImage(croppedBitmap, image.documentType)

        val targetMb = 3f
        var fileSizeInMb: Float
        // Encodes the crop only to measure its size in MiB (bytes divided by 1024²).
        ByteArrayOutputStream().apply {
            newDocumentImage.bitmap.compress(Bitmap.CompressFormat.PNG, 100, this)
            fileSizeInMb = this.toByteArray().size / (1024f * 1024f)
        }
        // Computed once from the first measurement and reused on every pass for both sides: a 6 MB
        // crop gives 3 × 0.9 / 6 = 0.45, so each pass keeps 45% of the width and height.
        val scaleFactor = targetMb * 0.9 / fileSizeInMb

        // A crop of exactly 3 MB is still shrunk, while the loop stops once a pass is at or below
        // 3 MB.
        if (fileSizeInMb >= targetMb) {
            do {
                croppedBitmap = Bitmap.createScaledBitmap(
                    croppedBitmap,
                    (croppedBitmap.width * scaleFactor).toInt(), (croppedBitmap.height * scaleFactor).toInt(),
                    true
                )
                ByteArrayOutputStream().apply {
                    croppedBitmap.compress(Bitmap.CompressFormat.PNG, 100, this)
                    fileSizeInMb = this.toByteArray().size / (1024f * 1024f)
                }
            } while (fileSizeInMb > targetMb)
            // Rebuilt only after scaling; otherwise the unscaled crop is returned.
            newDocumentImage = DocumentImage(croppedBitmap, image.documentType)
        }
        return newDocumentImage
    }
}
