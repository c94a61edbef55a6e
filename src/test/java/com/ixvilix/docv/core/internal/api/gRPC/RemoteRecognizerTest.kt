/*
 * Sends synthetic camera frames through RemoteRecognizer's document feedback stream to the stub
 * backend and checks the first response for each. Each test starts the stub and the SDK and signs
 * in before sending any frame, then closes the core. Native graphics mode makes Robolectric really
 * draw onto the bitmaps, so the drawn card is in the pixels the recognizer receives.
 */
package com.ixvilix.docv.core.internal.api.gRPC

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.ixvilix.docv.core.DocvCore
import com.ixvilix.docv.core.internal.api.gRPC.enums.QualityCheck
import com.ixvilix.docv.core.ui.DocumentType
import com.ixvilix.docv.testing.StubBackend
import ixvilix.feedback2.DetectionType
import ixvilix.image.DocumentImage
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RemoteRecognizerTest {
    @Before
    fun start() {
        StubBackend.ensureRunning()
        StubBackend.startSdk()
        StubBackend.signIn()
    }

    @After
    fun close() = DocvCore.instance.onClose()

    /** A camera frame: a dark background with, when [card] is set, a light ID-1 card in the middle. */
    private fun frame(card: Boolean, height: Int = 960): DocumentImage {
        // The default frame is 1280 by 960, which is 4:3; a height of 720 gives 16:9.
        val bitmap = Bitmap.createBitmap(1280, height, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply {
            drawColor(Color.rgb(40, 40, 40))
            if (card) {
                val paint = Paint()
                paint.color = Color.rgb(230, 230, 220)
                // The card is 800 by 505 pixels, a ratio of 0.631 that is close to CaptureUiType's
                // ID-1 ratio. On a 720-high frame its lower edge at 752 is cut off.
                drawRect(240f, 247f, 1040f, 752f, paint)
                paint.color = Color.rgb(60, 90, 160)
                // Six dark bars, each 20 pixels high and spaced 60 pixels apart, give the card
                // some printed detail.
                for (line in 0 until 6) drawRect(300f, 300f + line * 60f, 900f, 320f + line * 60f, paint)
            }
        }
        return DocumentImage(bitmap, DocumentType.DRIVERS_LICENSE)
    }

    private fun feedback(image: DocumentImage) = runBlocking {
        // Only the first response is read; the 20-second timeout makes a silent stream fail the
        // test instead of hanging it.
        withTimeout(20_000) { RemoteRecognizer().getDocumentFeedback(image).first() }
    }

    @Test
    fun `the feedback stream finds a card in the frame and accepts it`() {
        val response = feedback(frame(card = true))
        assertEquals(QualityCheck.QUALITY_CHECK_PASSED, response.documentDetected)
        assertEquals(DetectionType.DOCUMENT, response.detectionType)
        assertTrue(response.feedbackIsAcceptable)
    }

    @Test
    fun `an empty frame has no detection and is not acceptable`() {
        val response = feedback(frame(card = false))
        assertEquals(DetectionType.NO_DETECTION, response.detectionType)
        assertFalse(response.feedbackIsAcceptable)
    }

    @Test
    fun `a frame wider than 4 to 3 is checked too`() {
        // For the 16:9 frame, whose card is cut off at the bottom, any detection is enough;
        // acceptance is not required.
        assertNotEquals(DetectionType.NO_DETECTION, feedback(frame(card = true, height = 720)).detectionType)
    }
}
