/*
 * Exercises Ixvilix's public entry points against the stub backend: registering for an activity
 * result, building the flow's intent directly, setting the locale and localizing strings, and
 * turning the activity's result extras into an IxvilixResult. A plain ComponentActivity acts as
 * the host. Every result passed to the registration callback is added to a list, so tests can
 * check whether the callback ran. Each test starts the stub and the SDK first and closes the core
 * afterwards.
 */
package com.ixvilix.docv.sdk

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import com.ixvilix.docv.core.DocvCore
import com.ixvilix.docv.core.internal.patterns.railway.Failure
import com.ixvilix.docv.core.internal.patterns.railway.Success
import com.ixvilix.docv.core.ui.ISession
import com.ixvilix.docv.sdk.view.VerificationActivity
import com.ixvilix.docv.testing.StubBackend
import ixvilix.cache.Injection
import ixvilix.errors.EmptyShortCodeError
import ixvilix.errors.SessionCreateError
import ixvilix.locale2.FrenchCountryLocaleHandler
import ixvilix.settings.ShortCode
import ixvilix.shared.IxvilixResponseType
import java.util.Locale
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IxvilixTest {
    /**
     * Robolectric records the activities this host is asked to start, which lets tests read the
     * launched intent.
     */
    private val host = Robolectric.buildActivity(ComponentActivity::class.java).create().get()
    private val results = mutableListOf<IxvilixResult>()

    @Before
    fun start() {
        StubBackend.ensureRunning()
        StubBackend.startSdk()
    }

    @After
    fun close() = DocvCore.instance.onClose()

    @Test
    fun `a valid short code returns the launcher of the flow, with the session started on the backend`() = runBlocking {
        // Registration alone verifies the short code and starts the session, before anything is
        // launched.
        val registration = Ixvilix().registerForActivityResult(host, IxvilixWorkflow(shortCode = "DEMO-1234")) { results += it }

        assertTrue(registration is Success<*>)
        val transactionId = Injection.resolve(ISession::class).transactionIdOrNull()!!
        assertTrue(StubBackend.transaction(transactionId)["started"]!!.jsonPrimitive.boolean)
        // Right after registration the session result is already Complete with that transaction
        // id.
        assertEquals(IxvilixResult.Complete(transactionId), Ixvilix().getSessionResult())

        (registration as Success).value.launch(IxvilixWorkflow(shortCode = "DEMO-1234"))
        // Launching starts VerificationActivity from the host, and the callback has not run yet.
        assertEquals(VerificationActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        assertTrue(results.isEmpty())
    }

    @Test
    fun `an empty short code returns the error and hands it to the callback`() = runBlocking {
        val registration = Ixvilix().registerForActivityResult(host, IxvilixWorkflow(shortCode = "")) { results += it }

        // The failure is returned and is also passed to the callback, as an Error built from the
        // error's message and code.
        assertEquals(Failure(EmptyShortCodeError.INSTANCE), registration)
        assertEquals(listOf(IxvilixResult.Error(EmptyShortCodeError.INSTANCE.message.toString(), EmptyShortCodeError.INSTANCE.code)), results)
    }

    @Test
    fun `a host builds the flow's intent itself once signed in, which starts the session`() = runBlocking {
        // Before any short code is verified, createIntent fails with SessionCreateError.
        assertEquals(Failure(SessionCreateError.INSTANCE), Ixvilix().createIntent(host, IxvilixWorkflow(shortCode = "DEMO-1234")))

        // Verifying directly on the core is what lets the next createIntent succeed; its return
        // value is not checked.
        DocvCore.instance.shortCodeVerify(ShortCode("DEMO-1234", null, null, false, true, true))
        val intent = Ixvilix().createIntent(host, IxvilixWorkflow(shortCode = "DEMO-1234"))

        assertEquals(VerificationActivity::class.java.name, (intent as Success).value.component!!.className)
        val transactionId = Injection.resolve(ISession::class).transactionIdOrNull()!!
        // The stub's record shows that createIntent started the session.
        assertTrue(StubBackend.transaction(transactionId)["started"]!!.jsonPrimitive.boolean)
    }

    @Test
    fun `the language set for the session is the one the screens open in, and localize reads its strings`() = runBlocking {
        Ixvilix().registerForActivityResult(host, IxvilixWorkflow(shortCode = "DEMO-1234")) { results += it }
        // The locale is set after registration and before the screens' activity is created, so the
        // new activity picks it up.
        Ixvilix().setLocale(FrenchCountryLocaleHandler)
        val screens = Robolectric.buildActivity(VerificationActivity::class.java).create().get()

        // The created activity's configuration starts with Canadian French.
        assertEquals(Locale.CANADA_FRENCH, screens.resources.configuration.locales[0])
        // For a known key, localize returns its string, here "Continue".
        assertEquals("Continue", Ixvilix().localize("CONTINUE_BUTTON"))
        // For an unknown key, localize returns the key itself.
        assertEquals("NO_SUCH_STRING", Ixvilix().localize("NO_SUCH_STRING"))
    }

    @Test
    fun `the activity's result becomes the caller's result`() {
        // signIn returns the transaction id that a SUCCESS result is expected to carry.
        val transactionId = StubBackend.signIn()
        val contract = Ixvilix().contract
        // Builds the extras the finishing activity would set: response type, code and message.
        fun finished(type: IxvilixResponseType) = Intent()
            .putExtra(IxvilixResultContract.IXVILIX_RESPONSE_TYPE, type)
            .putExtra(IxvilixResultContract.IXVILIX_RESPONSE_CODE, 10460)
            .putExtra(IxvilixResultContract.IXVILIX_RESPONSE_MESSAGE, "closed")

        assertEquals(IxvilixResult.Complete(transactionId), contract.parseResult(Activity.RESULT_OK, finished(IxvilixResponseType.SUCCESS)))
        // FAIL carries the message and code into an Error, while EXCEPTION wraps the message in an
        // exception.
        assertEquals(IxvilixResult.Error("closed", 10460), contract.parseResult(Activity.RESULT_OK, finished(IxvilixResponseType.FAIL)))
        assertEquals("closed", (contract.parseResult(Activity.RESULT_OK, finished(IxvilixResponseType.EXCEPTION)) as IxvilixResult.Exception).exception.message)
        // A cancelled result with no intent becomes the contract's IXVILIX_NO_INTENT error.
        assertEquals(IxvilixResult.Error(IxvilixResultContract.IXVILIX_NO_INTENT), contract.parseResult(Activity.RESULT_CANCELED, null))
    }
}
