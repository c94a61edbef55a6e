package com.ixvilix.docv.sdk.view

import com.ixvilix.docv.core.DocvCore
import com.ixvilix.docv.testing.Screen
import com.ixvilix.docv.testing.StubBackend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VerificationActivityTest {
    @Before
    fun start() {
        StubBackend.ensureRunning()
        StubBackend.startSdk()
    }

    @After
    fun close() = DocvCore.instance.onClose()

    @Test
    fun `the flow opens on the consent screen`() {
        StubBackend.signIn()
        runBlocking { DocvCore.instance.loadCustomerConfigurations() }
        val activity = Robolectric.buildActivity(VerificationActivity::class.java).setup().get()
        val screen = Screen(activity)
        screen.await { has("Biometric start button") }
        println("TAGS " + screen.tags())
        println("TEXTS " + screen.texts())
    }
}
