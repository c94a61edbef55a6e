package com.ixvilix.docv.sdk.view

import android.Manifest
import com.ixvilix.docv.core.DocvCore
import com.ixvilix.docv.testing.Screen
import com.ixvilix.docv.testing.StubBackend
import ixvilix.components.ErrorType
import ixvilix.flow.ResultState
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode

/**
 * Drives VerificationActivity against the stub backend. The screens' compositions and the SDK's
 * statics outlive a test, so a test that captures runs in a class of its own (surefire starts a
 * JVM per class).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class FlowTest {
    protected lateinit var flow: ActivityController<VerificationActivity>
    protected lateinit var activity: VerificationActivity
    protected lateinit var transactionId: String

    @Before
    fun start() {
        StubBackend.ensureRunning()
        StubBackend.startSdk()
    }

    @After
    fun close() {
        // The error state is the screens' shared state, which the activity's end would reset.
        ResultState.showError.value = false
        ResultState.errorDialogState.value = false
        ResultState.errorVisibility.value = ErrorType.INTERNET
        DocvCore.instance.onClose()
    }

    /** Signs in with [shortCode] as the host's registration does, and opens the flow. */
    protected fun open(shortCode: String = "DEMO-1234"): Screen {
        transactionId = StubBackend.signIn(shortCode)
        runBlocking { DocvCore.instance.loadCustomerConfigurations(); DocvCore.instance.loadFeatureConfiguration() }
        flow = Robolectric.buildActivity(VerificationActivity::class.java).setup()
        activity = flow.get()
        return Screen(activity).apply { await { has("Biometric start button") } }
    }

    protected fun Screen.choose(tag: String, next: String) {
        await { has(tag) }
        click(tag)
        await { has(next) }
    }

    /** A passport from the United Kingdom, a country without states, up to its capture tips. */
    protected fun Screen.passportTips() {
        choose("Biometric start button", "Passport")
        choose("Passport", "List item (GB, United Kingdom)")
        click("List item (GB, United Kingdom)")
        choose("Region selection continue button", "Bottom sheet primary button")
    }

    /** Taps Start on the tips' sheet and answers the camera permission request that it makes. */
    protected fun Screen.allowCamera(granted: Boolean) {
        tap("Bottom sheet primary button")
        await { shadowOf(activity).lastRequestedPermission != null }
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        if (granted) shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(if (granted) 0 else -1))
    }

    /** The images the stub backend holds for the transaction's steps of [type]. */
    protected fun uploads(type: String) = StubBackend.transaction(transactionId)["steps"]!!.jsonObject.values
        .map { it.jsonObject }.filter { it["type"]!!.jsonPrimitive.content == type }.flatMap { it["images"]!!.jsonArray }

    /** Waits until the stub backend holds the one image of the transaction's [type] step. */
    protected fun awaitUpload(type: String) = StubBackend.awaitTransaction(transactionId) { uploads(type).size == 1 }

    /** A US licence from California in a document-only flow: its front, the flip, its back, then review. */
    protected fun Screen.reviewLicence() {
        choose("Biometric start button", "Driver's license")
        choose("Driver's license", "List item (US, United States)")
        click("List item (US, United States)")
        choose("Region selection continue button", "List item (US_CA, California)")
        click("List item (US_CA, California)")
        choose("Region selection continue button", "Bottom sheet primary button")
        allowCamera(granted = true)
        await { "Front of ID" in texts() && has("Continue or Error button") }
        click("Continue or Error button")
        await { "Back of ID" in texts() && has("Continue or Error button") }
        choose("Continue or Error button", "Submit button")
    }
}
