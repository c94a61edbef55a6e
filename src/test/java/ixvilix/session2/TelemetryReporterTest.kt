/*
 * Exercises TelemetryReporter against the stub backend. Each test signs in for a fresh transaction
 * and reads that transaction's record to see what the SDK sent. The tests wait for the backend to
 * show a step before sending data or images to it. Consent is checked through
 * DocvCore.recordConsent, and image uploads through sendImage together with the session and the
 * image manager. GraphicsMode NATIVE lets the image test draw into a real Bitmap.
 */
package ixvilix.session2

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.ixvilix.docv.core.DocvCore
import com.ixvilix.docv.core.ui.DocumentType
import com.ixvilix.docv.core.ui.IImageManager
import com.ixvilix.docv.core.ui.ISession
import com.ixvilix.docv.core.ui.SessionImageType
import com.ixvilix.docv.testing.StubBackend
import ixvilix.analytics.AnalyticsEvent
import ixvilix.api.StepStatus
import ixvilix.api.StepType
import ixvilix.cache.Injection
import ixvilix.image.DocumentImage
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TelemetryReporterTest {
    private lateinit var transactionId: String
    /**
     * It is resolved afresh on each use, and the cast fails if the Callback bound in Injection is
     * not a TelemetryReporter.
     */
    private val reporter get() = Injection.resolve(Callback::class) as TelemetryReporter

    @Before
    fun start() {
        StubBackend.ensureRunning()
        StubBackend.startSdk()
        transactionId = StubBackend.signIn()
    }

    @After
    fun close() = DocvCore.instance.onClose()

    /**
     * Returns the step objects of this transaction in the order the record's steps object holds
     * them; callers that use single() require exactly one.
     */
    private fun steps() = StubBackend.transaction(transactionId)["steps"]!!.jsonObject.values.map { it.jsonObject }

    @Test
    fun `a step is created, its data sent as metadata and its completion recorded`() {
        reporter.reportStep(StepType.BIOMETRIC_POLICY, StepStatus.STARTED)
        StubBackend.awaitTransaction(transactionId) { it["steps"]!!.jsonObject.isNotEmpty() }
        reporter.addData(AnalyticsEvent("selected_locale", "en-US"))
        reporter.reportStep(StepType.BIOMETRIC_POLICY, StepStatus.COMPLETED)

        // The completion is awaited by its status rather than read at once, because the reports
        // reach the backend asynchronously.
        StubBackend.awaitTransaction(transactionId) { record ->
            record["steps"]!!.jsonObject.values.any { it.jsonObject["status"]!!.jsonPrimitive.content == "COMPLETED" }
        }
        val step = steps().single()
        assertEquals("BIOMETRIC_POLICY", step["type"]!!.jsonPrimitive.content)
        assertEquals("en-US", step["metadata"]!!.jsonObject["selected_locale"]!!.jsonPrimitive.content)
    }

    @Test
    fun `consent goes through the request queue to the audit endpoint`() = runBlocking {
        DocvCore.instance.recordConsent()
        StubBackend.awaitTransaction(transactionId) { it["consent"]!!.jsonPrimitive.boolean }
        Unit
    }

    @Test
    fun `a captured image is uploaded to the step of its type, its upload time and size reach the step's metadata, and an upload repeated counts once`() {
        reporter.reportStep(StepType.DOCUMENT_FRONT, StepStatus.STARTED)
        StubBackend.awaitTransaction(transactionId) { it["steps"]!!.jsonObject.isNotEmpty() }
        // A 16:9 frame, less tall than the licence's crop band would be.
        val bitmap = Bitmap.createBitmap(1280, 720, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply {
            drawColor(Color.DKGRAY)
            drawRect(200f, 100f, 1080f, 620f, Paint().apply { color = Color.WHITE })
        }
        reporter.sendImage(DocumentImage(bitmap, DocumentType.DRIVERS_LICENSE), StepType.DOCUMENT_FRONT)

        val record = StubBackend.awaitTransaction(transactionId) { record ->
            record["steps"]!!.jsonObject.values.any { it.jsonObject["images"]!!.jsonArray.isNotEmpty() }
        }
        // Calling single() on both steps and images asserts that, at this point, exactly one step
        // exists and it holds exactly one image.
        val image = record["steps"]!!.jsonObject.values.single().jsonObject["images"]!!.jsonArray.single().jsonObject
        assertEquals("DOCUMENT_FRONT", image["type"]!!.jsonPrimitive.content)
        assert(image["bytes"]!!.jsonPrimitive.int > 0)

        // The upload's timing reaches the step's metadata, named for the front of the document.
        StubBackend.awaitTransaction(transactionId) {
            // flushData is called inside the wait on every poll, so the metadata the reporter
            // holds is sent each time the record is checked.
            reporter.flushData()
            "document_front_uploaded_successfully" in steps().single()["metadata"]!!.jsonObject
        }
        val metadata = steps().single()["metadata"]!!.jsonObject
        // The size is given in mebibytes as a Double's string: 524288 bytes gives 0.5.
        assertEquals((image["bytes"]!!.jsonPrimitive.int / 1048576.0).toString(), metadata["image_size_MB"]!!.jsonPrimitive.content)
        assert(metadata["image_upload_time_ms"]!!.jsonPrimitive.content.toLong() >= 0)

        // The capture of the front, uploaded once more, still counts as one uploaded type.
        Injection.resolve(ISession::class).capture(SessionImageType.DOCUMENT_FRONT, DocumentImage(bitmap, DocumentType.DRIVERS_LICENSE))
        reporter.sendImage(DocumentImage(bitmap, DocumentType.DRIVERS_LICENSE), StepType.DOCUMENT_FRONT)
        StubBackend.awaitTransaction(transactionId) { steps().single()["images"]!!.jsonArray.size == 2 }
        StubBackend.awaitTransaction(transactionId) { Injection.resolve(IImageManager::class).isUploadComplete() }
    }
}
