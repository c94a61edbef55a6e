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
        screen.reviewLicence()
        assertEquals(1, uploads("DOCUMENT_FRONT").size)
        assertTrue("Ready to submit" in screen.texts() && "Selfie" !in screen.texts())
        screen.choose("Submit button", "Done button")
        assertEquals(1, uploads("DOCUMENT_BACK").size)
        assertTrue(StubBackend.transaction(transactionId)["submitted"]!!.jsonPrimitive.boolean)
    }
}
