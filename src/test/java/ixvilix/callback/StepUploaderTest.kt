/*
 * Tests that a step reported with no network is held by StepUploader and delivered later.
 * Robolectric's connectivity shadow is switched off and on through online. The SDK's event flow
 * tells the test when NoInternetState and ConnectivityEvent were emitted. The stub backend's
 * transaction record shows whether steps arrived. start signs in before each test to get the
 * transaction id that the assertions read, and close shuts the SDK down afterwards.
 */
package ixvilix.callback

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.ixvilix.docv.core.DocvCore
import com.ixvilix.docv.core.internal.patterns.events.IEventFlow
import com.ixvilix.docv.testing.StubBackend
import ixvilix.api.StepStatus
import ixvilix.api.StepType
import ixvilix.cache.Injection
import ixvilix.network.ConnectivityEvent
import ixvilix.network.NoInternetState
import ixvilix.session2.Callback
import ixvilix.session2.TelemetryReporter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.jsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class StepUploaderTest {
    private lateinit var transactionId: String
    private val connectivity
        get() = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    @Before
    fun start() {
        StubBackend.ensureRunning()
        StubBackend.startSdk()
        transactionId = StubBackend.signIn()
    }

    @After
    fun close() = DocvCore.instance.onClose()

    /**
     * Passing null removes the capabilities of the active network, while on installs a fresh set
     * whose only transport is Wi-Fi.
     */
    private fun online(on: Boolean) {
        val capabilities = if (on) {
            ShadowNetworkCapabilities.newInstance().also {
                shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            }
        } else {
            null
        }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    @Test
    fun `a step reported offline waits in the queue and is sent when the network returns`() = runBlocking {
        val events = Injection.resolve(IEventFlow::class).events
        online(false)
        // Starting undispatched runs the collector up to its first suspension inside first, so it
        // is already subscribed before reportStep runs and cannot miss the event. The timeout
        // fails the test after ten seconds instead of letting it hang.
        val noInternet = CoroutineScope(Dispatchers.Default).async(start = CoroutineStart.UNDISPATCHED) { withTimeout(10_000) { events.first { it is NoInternetState } } }
        (Injection.resolve(Callback::class) as TelemetryReporter).reportStep(StepType.COUNTRY_SELECT, StepStatus.STARTED)
        noInternet.await()
        val uploader = Injection.resolve(CallbackMarker::class) as StepUploader
        assertEquals(1, uploader.pendingPayloads.size)
        assertTrue(StubBackend.transaction(transactionId)["steps"]!!.jsonObject.isEmpty())

        online(true)
        val drained = CoroutineScope(Dispatchers.Default).async(start = CoroutineStart.UNDISPATCHED) { withTimeout(10_000) { events.first { it == ConnectivityEvent } } }
        // The test starts the drain through onFailure with an empty handler, then waits for
        // ConnectivityEvent before it checks the queue.
        uploader.onFailure {}
        drained.await()
        assertTrue(uploader.pendingPayloads.isEmpty())
        StubBackend.awaitTransaction(transactionId) { it["steps"]!!.jsonObject.isNotEmpty() }
        // awaitTransaction returns a record, so this Unit makes the runBlocking lambda, and with
        // it the test method, return Unit, as JUnit 4 requires of a test method.
        Unit
    }
}
