/*
 * Takes the document-only flow to review, lets the stub refuse one submit, closes the retry sheet
 * and submits again. The flow reaches Done, yet the result parsed from the finished activity is
 * the submit error, so the earlier refusal is still reported.
 */
package com.ixvilix.docv.sdk.view

import com.ixvilix.docv.sdk.Ixvilix
import com.ixvilix.docv.sdk.IxvilixResult
import com.ixvilix.docv.testing.StubBackend
import ixvilix.errors.SessionSubmitError
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class SubmitRetryTest : FlowTest() {
    @Test
    fun `a submit that goes through after a refusal reaches the done screen, and Continue reports the refusal`() {
        val screen = open("DOCONLY-55")
        screen.reviewLicence()
        StubBackend.unavailable("/client/transactions/submit", times = 1)
        screen.click("Submit button")
        screen.await { has("Bottom Sheet retry button") }
        screen.clickDescription("Close sheet")
        screen.choose("Submit button", "Done button")
        StubBackend.awaitTransaction(transactionId) { it["submitted"]!!.jsonPrimitive.boolean }
        screen.click("Done button")
        screen.await { activity.isFinishing }
        // The later success does not clear the error: the reported result keeps the refusal's
        // message and code.
        assertEquals(IxvilixResult.Error(SessionSubmitError.MESSAGE, SessionSubmitError.CODE),
            Ixvilix().contract.parseResult(shadowOf(activity).resultCode, shadowOf(activity).resultIntent))
    }
}
