/*
 * Takes the document-only flow to review and has the stub refuse two submits. The first brings the
 * try-again sheet with its messages, the second, after the sheet is closed, the error screen. Its
 * button finishes the activity with the error result, and the backend never records a submission.
 */
package com.ixvilix.docv.sdk.view

import com.ixvilix.docv.sdk.Ixvilix
import com.ixvilix.docv.sdk.IxvilixResult
import com.ixvilix.docv.testing.StubBackend
import ixvilix.components.ErrorType
import ixvilix.flow.ResultState
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class SubmitRefusedTest : FlowTest() {
    @Test
    fun `a refused submit shows the try-again sheet, a second refusal the error screen, and Dismiss ends with an error`() {
        val screen = open("DOCONLY-55")
        screen.reviewLicence()
        // Two refusals, one for each Submit press in this test.
        StubBackend.unavailable("/client/transactions/submit", times = 2)
        screen.click("Submit button")
        screen.await { ResultState.errorDialogState.value && has("Bottom Sheet retry button") }
        assertEquals(ErrorType.TRY_AGAIN, ResultState.errorVisibility.value)
        assertTrue(screen.texts().containsAll(listOf("Something went wrong", "Something went wrong. Please try again.")))

        screen.clickDescription("Close sheet")
        screen.choose("Submit button", "Error screen Button")
        // After both refusals the backend must still hold the transaction unsubmitted.
        assertFalse(StubBackend.transaction(transactionId)["submitted"]!!.jsonPrimitive.boolean)
        screen.click("Error screen Button")
        screen.await { activity.isFinishing }
        assertEquals(IxvilixResult.Error("Something not right", 100), Ixvilix().contract.parseResult(shadowOf(activity).resultCode, shadowOf(activity).resultIntent))
    }
}
