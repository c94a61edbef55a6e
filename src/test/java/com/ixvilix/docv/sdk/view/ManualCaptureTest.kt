/*
 * Runs a selfie-only flow with auto-capture turned off in the settings resolved from Injection, so
 * the user presses Take photo. One refused submit must show the try-again sheet before a second
 * Submit goes through.
 */
package com.ixvilix.docv.sdk.view

import com.ixvilix.docv.testing.StubBackend
import ixvilix.cache.Injection
import ixvilix.components.ErrorType
import ixvilix.flow.ResultState
import ixvilix.settings.Marker
import ixvilix.settings.Settings
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ManualCaptureTest : FlowTest() {
    @Test
    fun `with auto-capture off the user takes the selfie, which a selfie-only flow submits from the capture screen, a refusal offering a retry`() {
        // The host registered with auto-capture off.
        (Injection.resolve(Marker::class) as Settings).enabled = false
        val screen = open("SELFIE-77")
        screen.choose("Biometric start button", "Bottom sheet primary button")
        screen.allowCamera(granted = true)
        // With auto-capture off the capture screen waits for Take photo, and in a selfie-only flow
        // Submit appears right on it, with no review step.
        screen.choose("Take photo button", "Submit button")
        // A refused submit shows the try-again sheet; once it is closed, Submit goes through.
        StubBackend.unavailable("/client/transactions/submit", times = 1)
        screen.click("Submit button")
        screen.await { ResultState.errorDialogState.value && has("Bottom Sheet retry button") }
        assertEquals(ErrorType.TRY_AGAIN, ResultState.errorVisibility.value)
        awaitUpload("SELFIE")
        // Closing the sheet leaves the flow on the capture screen, where Submit is pressed again;
        // the stub refuses only once.
        screen.clickDescription("Close sheet")
        screen.choose("Submit button", "Done button")
        assertTrue("Selfie submitted" in screen.texts())
        StubBackend.awaitTransaction(transactionId) { it["submitted"]!!.jsonPrimitive.boolean }
    }
}
