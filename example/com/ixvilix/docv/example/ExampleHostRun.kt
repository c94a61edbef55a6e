package com.ixvilix.docv.example

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.ixvilix.docv.sdk.view.VerificationActivity
import com.ixvilix.docv.testing.Screen
import com.ixvilix.docv.testing.StubBackend
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Runs the example host under Robolectric (the Android host here) against the stub backend:
 * `mvn -B test -Dtest=ExampleHostRun -Dexample.shortCode=DEMO-1234`. The first screen of the flow
 * is written to target/example/first-screen.png; closing the flow then hands the host its result.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ExampleHostRun {
    @Test
    fun run() {
        StubBackend.ensureRunning()
        // What the platform does when the host app's process starts: the SDK's startup provider.
        StubBackend.startSdk()
        val shortCode = System.getProperty("example.shortCode", "DEMO-1234")
        val hostController = Robolectric.buildActivity(
            ExampleHostActivity::class.java,
            Intent().putExtra(ExampleHostActivity.SHORT_CODE, shortCode)
        ).create()
        val host = hostController.get()
        while (!host.registered) shadowOf(Looper.getMainLooper()).idle()
        hostController.start().resume()

        val launched = shadowOf(host).nextStartedActivityForResult ?: return
        val flow = Robolectric.buildActivity(VerificationActivity::class.java, launched.intent).setup().get()
        Screen(flow).await { tags().isNotEmpty() }
        val root = flow.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/example/first-screen.png").apply { parentFile!!.mkdirs() }
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("First screen: ${png.path}")

        // The user leaves: the host closes the flow, which finishes with its result.
        host.ixvilix.close()
        Screen(flow).await { flow.isFinishing }
        shadowOf(host).receiveResult(launched.intent, shadowOf(flow).resultCode, shadowOf(flow).resultIntent)
    }
}
