/*
 * Drives the core's session sequence against the stub backend: short code verification, session
 * start, the three configuration loads and submission, each returning a railway Success or
 * Failure. Every test starts the stub and the SDK first and closes the core afterwards, so one
 * test's session does not carry into the next. Order matters: only after the short code is
 * verified does a transaction id exist, and the later calls and the stub's record use that id.
 */
package com.ixvilix.docv.core

import com.ixvilix.docv.core.internal.patterns.railway.Failure
import com.ixvilix.docv.core.internal.patterns.railway.Success
import com.ixvilix.docv.core.ui.DocumentType
import com.ixvilix.docv.core.ui.ICustomerConfig
import com.ixvilix.docv.core.ui.IFeatureConfig
import com.ixvilix.docv.core.ui.ISession
import com.ixvilix.docv.testing.StubBackend
import ixvilix.cache.Injection
import ixvilix.errors.ConfigFetchError
import ixvilix.errors.EmptyShortCodeError
import ixvilix.errors.InvalidShortCodeError
import ixvilix.errors.SessionCreateError
import ixvilix.settings.ShortCode
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SequenceFacadeTest {
    private val core = DocvCore.instance

    @Before
    fun start() {
        StubBackend.ensureRunning()
        StubBackend.startSdk()
    }

    @After
    fun close() = core.onClose()

    /**
     * showCountry and valid are both true, so ShortCode.isValid, which needs both, returns true.
     */
    private fun workflow(code: String) = ShortCode(code, null, null, false, true, true)

    @Test
    fun `a valid short code opens a session that starts, loads its configurations and is submitted`() = runBlocking {
        assertTrue(core.shortCodeVerify(workflow("DEMO-1234")) is Success<*>)
        // The `!!` fails the test if verification left no transaction id.
        val transactionId = Injection.resolve(ISession::class).transactionIdOrNull()!!

        assertEquals(Success(Unit), core.startSession())
        assertEquals(Success(Unit), core.loadCustomerConfigurations())
        // The stub's customer configuration is expected to list these three primary document
        // types, in this order.
        assertEquals(
            listOf(DocumentType.DRIVERS_LICENSE, DocumentType.PASSPORT, DocumentType.VISA),
            Injection.resolve(ICustomerConfig::class).acceptedPrimaryDocumentTypes()
        )
        assertEquals(Success(Unit), core.loadFeatureConfiguration())
        assertTrue(Injection.resolve(IFeatureConfig::class).isDocAutoCaptureEnabled())
        assertEquals(Success(Unit), core.loadRunConfiguration())
        // Submission returns the same transaction id that verification produced.
        assertEquals(Success(transactionId), core.submitSession())

        // The stub keeps one JSON record per transaction, and the calls above must have set both
        // started and submitted.
        val record = StubBackend.transaction(transactionId)
        assertTrue(record["started"]!!.jsonPrimitive.boolean)
        assertTrue(record["submitted"]!!.jsonPrimitive.boolean)
    }

    @Test
    fun `a configuration the backend refuses ends in the SDK's error for it`() = runBlocking {
        // This test verifies no short code, so both calls return their own error instance as a
        // Failure.
        assertEquals(Failure(ConfigFetchError.INSTANCE), core.loadCustomerConfigurations())
        assertEquals(Failure(SessionCreateError.INSTANCE), core.startSession())
    }

    @Test
    fun `an empty short code is refused before any request, an unknown one by the backend`() = runBlocking {
        // A code made of a single space already counts as empty.
        assertEquals(Failure(EmptyShortCodeError.INSTANCE), core.shortCodeVerify(workflow(" ")))
        assertEquals(Failure(InvalidShortCodeError.INSTANCE), core.shortCodeVerify(workflow("NOT-A-CODE")))
    }
}
