/*
 * Tests ResultRetryHelper.retryBlock with blocks that count their calls in calls, which is reset
 * before each case. A block that always throws gives a Failure after three calls, and with
 * retryAfterTimeoutIfOne set the throw stops it after one call.
 */
package ixvilix.api

import com.ixvilix.docv.core.internal.patterns.railway.Failure
import com.ixvilix.docv.core.internal.patterns.railway.Success
import com.ixvilix.docv.testing.StubBackend
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResultRetryHelperTest {
    @Before
    fun start() = StubBackend.startSdk()

    @Test
    fun `a failing request is tried three times, or once when a timeout ends the retries`() = runBlocking {
        var calls = 0
        val exhausted = ResultRetryHelper.retryBlock { calls++; throw IllegalStateException("offline") }
        assertTrue(exhausted is Failure<*>)
        assertEquals(3, calls)

        calls = 0
        ResultRetryHelper.retryBlock(retryAfterTimeoutIfOne = true) { calls++; throw IllegalStateException("timeout") }
        assertEquals(1, calls)

        calls = 0
        // The first call sees calls at 1 and throws, and the second sees 2 and returns it, so the
        // result is Success(2).
        assertEquals(Success(2), ResultRetryHelper.retryBlock { if (++calls < 2) error("once") else calls })
    }
}
