package com.ixvilix.docv.sdk.view

import com.ixvilix.docv.testing.StubBackend
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class DocumentOnlyCaptureTest : FlowTest() {
    @Test
    fun `a document-only flow captures the licence's front, flips to its back, and goes to review without a selfie`() {
        val screen = open("DOCONLY-55")
        screen.choose("Biometric start button", "Driver's license")
        screen.choose("Driver's license", "List item (US, United States)")
        screen.click("List item (US, United States)")
        screen.choose("Region selection continue button", "List item (California, California)")
        screen.click("List item (California, California)")
        screen.choose("Region selection continue button", "Bottom sheet primary button")
        screen.allowCamera(granted = true)
        screen.await { "Front of ID" in texts() && has("Continue or Error button") }
        screen.click("Continue or Error button")
        screen.await { "Back of ID" in texts() && has("Continue or Error button") }
        assertEquals(1, uploads("DOCUMENT_FRONT").size)
        screen.choose("Continue or Error button", "Submit button")
        assertTrue("Ready to submit" in screen.texts() && "Selfie" !in screen.texts())
        screen.choose("Submit button", "Done button")
        assertEquals(1, uploads("DOCUMENT_BACK").size)
        assertTrue(StubBackend.transaction(transactionId)["submitted"]!!.jsonPrimitive.boolean)
    }
}
