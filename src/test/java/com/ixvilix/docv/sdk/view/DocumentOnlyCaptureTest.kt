/*
 * Drives the document-only flow through reviewLicence, then checks the review screen, each side's
 * upload and the backend's submitted flag.
 */
package com.ixvilix.docv.sdk.view

import com.ixvilix.docv.testing.StubBackend
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertTrue
import org.junit.Test

class DocumentOnlyCaptureTest : FlowTest() {
    @Test
    fun `a document-only flow captures the licence's front, flips to its back, and goes to review without a selfie`() {
        val screen = open("DOCONLY-55")
        screen.reviewLicence()
        awaitUpload("DOCUMENT_FRONT")
        // The review lists no selfie, since this short code's flow asks for documents only.
        assertTrue("Ready to submit" in screen.texts() && "Selfie" !in screen.texts())
        screen.choose("Submit button", "Done button")
        awaitUpload("DOCUMENT_BACK")
        assertTrue(StubBackend.transaction(transactionId)["submitted"]!!.jsonPrimitive.boolean)
    }
}
