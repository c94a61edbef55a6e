/*
 * Exercises the screens before capture: consent and its record on the stub, the policy links, the
 * selfie-only shortcut, and the country and state choice for a US licence with its reported
 * metadata and back arrow. It also covers the search over other government IDs and the camera
 * permission screen after a refusal. Each test opens a fresh flow and reads the stub's transaction
 * record to check what the SDK reported.
 */
package com.ixvilix.docv.sdk.view

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import com.ixvilix.docv.core.DocvCore
import com.ixvilix.docv.core.internal.patterns.events.ErrorEvent
import com.ixvilix.docv.core.internal.patterns.events.FatalError
import com.ixvilix.docv.core.internal.patterns.events.IEventFlow
import com.ixvilix.docv.sdk.Ixvilix
import com.ixvilix.docv.sdk.IxvilixResult
import com.ixvilix.docv.testing.Screen
import com.ixvilix.docv.testing.StubBackend
import ixvilix.cache.Injection
import ixvilix.errors.VerificationClosedError
import ixvilix.flow.ResultState
import ixvilix.components.ErrorType
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class VerificationActivityTest : FlowTest() {
    @Test
    fun `consent is recorded on the backend and leads to the document choice`() {
        val screen = open()
        screen.click("Biometric start button")
        // Consent leads to the document list with all four document types shown.
        screen.await { has("Driver's license") && has("Passport") && has("Visa") && has("Government id") }
        // The consent flag is polled, as it may reach the stub after the list shows.
        StubBackend.awaitTransaction(transactionId) { it["consent"]!!.jsonPrimitive.boolean }
    }

    @Test
    fun `the policy links of the consent screen open in the browser`() {
        val screen = open()
        // Each phrase is tapped by touch in the middle of where it lies in the legal text, so the
        // link opened depends on that position.
        for ((phrase, url) in listOf("Privacy Policy" to "https://policies.example/services-privacy-policy",
                "Biometric Information Policy" to "https://policies.example/biometric-information-policy")) {
            screen.tapText("Legal agreement policy", phrase)
            // The view intent may be started from the activity or from the application, so both
            // shadows are checked.
            val opened = shadowOf(activity).nextStartedActivity ?: shadowOf(activity.application).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW to url, opened?.action to opened?.dataString)
        }
    }

    @Test
    fun `a selfie-only flow goes from consent straight to the selfie tips`() {
        val screen = open("SELFIE-77")
        screen.click("Biometric start button")
        screen.await { has("Bottom sheet primary button") }
        assertTrue(screen.texts().none { it == "Choose a document to verify" })
    }

    @Test
    fun `a US driver's license asks for the country, then the state, then shows its tips, each choice reported, and the tips' back arrow returns`() {
        val screen = open()
        screen.choose("Biometric start button", "Driver's license")
        screen.choose("Driver's license", "List item (US, United States)")
        screen.click("List item (US, United States)")
        screen.choose("Region selection continue button", "List item (US_CA, California)")
        screen.click("List item (US_CA, California)")
        screen.choose("Region selection continue button", "Bottom sheet primary button")
        assertTrue("Place your driver's license on a flat, dark surface" in screen.texts())
        // Each choice is reported with its step, and each list entry found its name.
        val steps = StubBackend.awaitTransaction(transactionId) { tx ->
            val metadata = tx["steps"]!!.jsonObject.values.map { it.jsonObject["metadata"]!!.jsonObject }
            // The three checks may be met by different steps, since each is looked up in any
            // step's metadata.
            metadata.any { it["user_action_document_select"]?.jsonPrimitive?.content == "DRIVERS_LICENSE" } &&
                metadata.any { it["user_action_country_selection"]?.jsonPrimitive?.content == "US" } &&
                metadata.any { it["user_action_jurisdiction_selection"]?.jsonPrimitive?.content == "California" }
        }["steps"].toString()
        // No step's metadata may hold the missing-resource text, which would mean a list entry
        // whose name was not found; the whole steps JSON serves as the failure message.
        assertFalse(steps, "Missing string resource" in steps)
        // The tips' back row lies above them, and a finger's tap on it returns to the state, the step cancelled.
        val top = { description: String -> screen.nodes().first(screen.described(description)).boundsInRoot }
        assertTrue(top("Back").bottom <= top("Instruction icon").top)
        // Tapped by touch rather than clicked, so it must be hit where a finger lands.
        screen.tapDescription("Back")
        screen.await { has("Region selection continue button") && !has("Bottom sheet primary button") }
        StubBackend.awaitTransaction(transactionId) { tx ->
            tx["steps"]!!.jsonObject.values.any { it.jsonObject["status"]!!.jsonPrimitive.content == "CANCELED" }
        }
    }

    @Test
    fun `other government IDs are searchable, an unmatched search says so until cleared, and Back cancels the step and returns`() {
        val screen = open()
        screen.choose("Biometric start button", "Government id")
        screen.click("Government id")
        // Entries are matched by tag prefix, since each tag also carries the entry's name.
        screen.await { tags().any { it.startsWith("List item (ID_CARD") } && tags().any { it.startsWith("List item (RESIDENCE_PERMIT") } }
        // A query matching nothing shows the empty-search message; clearing the field must bring
        // the list back.
        screen.type("Country search field", "zzz")
        screen.await { "No document type matches your search" in texts() }
        screen.type("Country search field", "")
        screen.await { "No document type matches your search" !in texts() && tags().any { it.startsWith("List item (ID_CARD") } }
        // Back here is found by its text, not by a tag.
        screen.clickText("Back")
        screen.await { has("Driver's license") }
        StubBackend.awaitTransaction(transactionId) { tx ->
            tx["steps"]!!.jsonObject.values.any { it.jsonObject["status"]!!.jsonPrimitive.content == "CANCELED" }
        }
    }

    @Test
    fun `a passport from a country without states goes straight to its tips, where a refused camera leads to the permission screen and its buttons`() {
        val screen = open()
        screen.passportTips()
        screen.allowCamera(granted = false)
        screen.await { has("Cancel button") && has("Open settings button") }

        // Intents started earlier are drained so the next one read is the settings intent.
        while (shadowOf(activity).nextStartedActivity != null) continue
        screen.click("Open settings button")
        var settings: Intent? = null
        // The intent may come from the activity or the application, so both are polled until one
        // appears.
        screen.await {
            settings = shadowOf(activity).nextStartedActivity ?: shadowOf(activity.application).nextStartedActivity
            settings != null
        }
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings!!.action)
        screen.click("Cancel button")
        // Cancel leaves the permission screen for the unable-to-continue message.
        screen.await { "Unable to continue" in texts() && !has("Cancel button") }
    }
}
