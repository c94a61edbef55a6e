/*
 * Checks that setting up the androidx startup InitializationProvider on its own registers the
 * SDK's services and leaves the core ready, with no explicit setup call in the test.
 */
package com.ixvilix.docv.core

import androidx.startup.InitializationProvider
import com.ixvilix.docv.core.ui.ISession
import com.ixvilix.docv.core.ui.Session
import ixvilix.cache.CacheRegistry
import ixvilix.cache.Injection
import ixvilix.session.SessionStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RegistryInitializerTest {
    @Test
    fun `the manifest's startup provider registers every service and readies the core`() {
        // The authority string has to match the provider's authority for Robolectric to create it
        // and run its onCreate.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.ixvilix.docv.sdk.androidx-startup")

        assertTrue(CacheRegistry.secondaryCache.containsKey("DependencyRegistry"))
        val session = Injection.resolve(ISession::class)
        assertTrue(session is Session)
        // Resolving twice yields the same object, so ISession is held as one shared instance.
        assertSame(session, Injection.resolve(ISession::class))
        // Right after startup the state is expected to be SAFE_TO_TEARDOWN, not STANDBY.
        assertEquals(SessionStatus.SAFE_TO_TEARDOWN, DocvCore.sessionStateManager.state)
    }
}
