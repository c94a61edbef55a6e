/*
 * Follows a passport and selfie flow end to end: the United Kingdom passport path, automatic
 * capture of the front, the selfie, review, submit and Done. It then parses the finished
 * activity's result through the SDK's activity-result contract. Along the way it collects uncaught
 * exceptions and makes the stub refuse one quality-check request, so that failure must neither
 * crash nor stop the capture.
 */
package com.ixvilix.docv.sdk.view

import com.ixvilix.docv.sdk.Ixvilix
import com.ixvilix.docv.sdk.IxvilixResult
import com.ixvilix.docv.testing.StubBackend
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class PassportCaptureTest : FlowTest() {
    @Test
    fun `a passport and a selfie are captured from the camera, uploaded, reviewed and submitted, and Done returns the result`() {
        // A quality check that fails on the network is logged, and the capture goes on.
        val crashes = mutableListOf<Throwable>()
        // Uncaught errors from any thread are collected instead of ending the run, and the list
        // must be empty at the end.
        Thread.setDefaultUncaughtExceptionHandler { _, error -> crashes += error }
        StubBackend.unavailable("/feedback.v1.ClientService/DocumentQualityCheck", times = 1)
        val screen = open()
        screen.passportTips()
        screen.allowCamera(granted = true)
        // The stand-in camera shows the document picture; the feedback accepts it and the capture is automatic.
        screen.choose("Continue or Error button", "Bottom sheet primary button")
        awaitUpload("DOCUMENT_FRONT")
        assertTrue("Look directly at the camera" in screen.texts())
        // A tap rather than a click, because tap first waits for the sheet to lie whole in the
        // window.
        screen.tap("Bottom sheet primary button")
        screen.choose("Continue or Error button", "Submit button")
        awaitUpload("SELFIE")
        assertTrue(screen.texts().containsAll(listOf("Ready to submit", "Passport", "Selfie")))
        screen.choose("Submit button", "Done button")
        assertTrue("Documentation submitted" in screen.texts())
        StubBackend.awaitTransaction(transactionId) { it["submitted"]!!.jsonPrimitive.boolean }
        // The face's first recognition started the capturing animation and was timed.
        StubBackend.awaitTransaction(transactionId) { tx ->
            tx["steps"]!!.jsonObject.values.any { "selfie_first_recognition_time" in it.jsonObject["metadata"]!!.jsonObject }
        }
        assertEquals(listOf<Throwable>(), crashes)
        screen.click("Done button")
        screen.await { activity.isFinishing }
        // The result code and intent that the finished activity set are run through the contract,
        // which must give a completed result for this transaction.
        assertEquals(IxvilixResult.Complete(transactionId), Ixvilix().contract.parseResult(shadowOf(activity).resultCode, shadowOf(activity).resultIntent))
    }
}
