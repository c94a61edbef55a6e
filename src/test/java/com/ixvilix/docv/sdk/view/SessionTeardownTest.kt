/*
 * Destroying the activity either resets the session at once or only requests teardown, depending
 * on the session state manager's status; onInitialized completes a requested teardown. A fatal
 * error event brings up the error screen, whose button finishes with an error result, and a close
 * from the host finishes with the closed error. The methods run in name order because they share
 * the SDK's statics within one JVM.
 */
package com.ixvilix.docv.sdk.view

import com.ixvilix.docv.core.DocvCore
import com.ixvilix.docv.core.ui.ISession
import ixvilix.cache.Injection
import ixvilix.session.SessionStatus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.FixMethodOrder
import org.junit.runners.MethodSorters
import android.app.Activity
import com.ixvilix.docv.core.internal.patterns.events.ErrorEvent
import com.ixvilix.docv.core.internal.patterns.events.FatalError
import com.ixvilix.docv.core.internal.patterns.events.IEventFlow
import com.ixvilix.docv.sdk.Ixvilix
import com.ixvilix.docv.sdk.IxvilixResult
import ixvilix.errors.VerificationClosedError
import org.robolectric.Shadows.shadowOf
import org.junit.Test

/** The ways the flow ends: the session's teardown, the error screen's Dismiss and the host's close. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class SessionTeardownTest : FlowTest() {
    @Test
    fun `leaving the flow tears the session down at once when that is safe, else once it is initialized`() {
        val screen = open()
        val errors = Injection.resolve(IEventFlow::class).errors
        // The subscriber count is read before teardown so the test can check that exactly one
        // listener, the activity's, goes away.
        val listeners = errors.subscriptionCount.value
        // Marking the session safe to tear down makes destroy reset it straight to STANDBY.
        DocvCore.sessionStateManager.setState(SessionStatus.SAFE_TO_TEARDOWN)
        flow.pause().stop().destroy()
        assertEquals(SessionStatus.STANDBY, DocvCore.sessionStateManager.state)
        // The destroyed activity no longer listens for the flow's errors.
        screen.await { errors.subscriptionCount.value == listeners - 1 }
        assertNull(Injection.resolve(ISession::class).transactionIdOrNull())

        open()
        // Without the safe mark, destroy only requests teardown and the transaction id stays until
        // onInitialized completes it.
        flow.pause().stop().destroy()
        assertEquals(SessionStatus.REQUEST_TEARDOWN, DocvCore.sessionStateManager.state)
        assertEquals(transactionId, Injection.resolve(ISession::class).transactionIdOrNull())
        DocvCore.instance.onInitialized()
        assertEquals(SessionStatus.STANDBY, DocvCore.sessionStateManager.state)
        assertNull(Injection.resolve(ISession::class).transactionIdOrNull())

        // A third open must still work after both teardowns and reach the document choice.
        val again = open()
        again.click("Biometric start button")
        again.await { has("Driver's license") }
    }

    @Test
    fun `the error screen, shown for an error the flow cannot continue from, ends the flow on Dismiss`() {
        val screen = open()
        // A FatalError emitted on the shared error flow is what brings up the error screen.
        runBlocking { Injection.resolve(IEventFlow::class).errors.emit(ErrorEvent(FatalError)) }
        screen.await { has("Error screen Button") }
        screen.click("Error screen Button")
        screen.await { flow.get().isFinishing }
        // Even this error ends with RESULT_OK; the error travels in the result intent, which the
        // contract parses.
        assertEquals(Activity.RESULT_OK, shadowOf(flow.get()).resultCode)
        val result = Ixvilix().contract.parseResult(Activity.RESULT_OK, shadowOf(flow.get()).resultIntent)
        assertEquals(IxvilixResult.Error("Something not right", 100), result)
    }

    @Test
    fun `a close by the host ends the flow with the closed error`() {
        val screen = open()
        // A fresh entry object closes the running flow, so the close does not depend on the
        // instance that started it.
        Ixvilix().close()
        screen.await { flow.get().isFinishing }
        val result = Ixvilix().contract.parseResult(Activity.RESULT_OK, shadowOf(flow.get()).resultIntent)
        assertEquals(IxvilixResult.Error(VerificationClosedError.MESSAGE, VerificationClosedError.CODE), result)
    }
}
