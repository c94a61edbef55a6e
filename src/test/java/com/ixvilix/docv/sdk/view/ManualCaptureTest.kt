package com.ixvilix.docv.sdk.view

import com.ixvilix.docv.testing.StubBackend
import ixvilix.cache.Injection
import ixvilix.settings.Marker
import ixvilix.settings.Settings
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertTrue
import org.junit.Test

class ManualCaptureTest : FlowTest() {
    @Test
    fun `with auto-capture off the user takes the selfie, which a selfie-only flow submits from the capture screen`() {
        // The host registered with auto-capture off.
        (Injection.resolve(Marker::class) as Settings).enabled = false
        val screen = open("SELFIE-77")
        screen.choose("Biometric start button", "Bottom sheet primary button")
        screen.allowCamera(granted = true)
        screen.choose("Take photo button", "Submit button")
        screen.choose("Submit button", "Done button")
        assertTrue("Selfie submitted" in screen.texts())
        awaitUpload("SELFIE")
        assertTrue(StubBackend.transaction(transactionId)["submitted"]!!.jsonPrimitive.boolean)
    }
}
