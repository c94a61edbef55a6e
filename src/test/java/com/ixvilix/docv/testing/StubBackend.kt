package com.ixvilix.docv.testing

import androidx.startup.InitializationProvider
import java.io.File
import java.io.IOException
import java.net.Socket
import java.net.URL
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import org.robolectric.Robolectric

/**
 * Starts the stub backend of stubs/ once for the test run, and the SDK the way the platform
 * does: through the startup provider of its manifest.
 */
object StubBackend {
    private val dir = File(System.getProperty("stub.dir", "target/stub"))

    fun ensureRunning() {
        if (listening()) return
        val log = File(dir, "backend.log")
        val process = ProcessBuilder(
            "python3", "stubs/backend.py", "--cert", "$dir/cert.pem", "--key", "$dir/key.pem"
        ).redirectErrorStream(true).redirectOutput(log).start()
        Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
        repeat(100) {
            if (listening()) return
            Thread.sleep(100)
        }
        error("The stub backend did not start: " + log.readText())
    }

    /** The stub's record of a transaction. */
    fun transaction(id: String): JsonObject =
        Json.parseToJsonElement(URL("https://us.int-docscan.example/__stub/transactions/$id").readText()).jsonObject

    fun startSdk() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.ixvilix.docv.sdk.androidx-startup")
    }

    private fun listening() = try {
        Socket("127.0.0.1", 443).close()
        true
    } catch (e: IOException) {
        false
    }
}
