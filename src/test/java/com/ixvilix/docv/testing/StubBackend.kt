package com.ixvilix.docv.testing

import androidx.startup.InitializationProvider
import com.ixvilix.docv.core.DocvCore
import com.ixvilix.docv.core.internal.patterns.railway.Success
import com.ixvilix.docv.core.ui.ISession
import ixvilix.cache.Injection
import ixvilix.settings.ShortCode
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.Socket
import java.net.URL
import kotlinx.coroutines.runBlocking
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

    /** Makes the stub answer the next [times] requests to [path] with 503, as a backend down for a moment. */
    fun unavailable(path: String, times: Int) {
        val connection = URL("https://us.int-docscan.example/__stub/unavailable").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write("""{"path": "$path", "times": $times}""".toByteArray()) }
        check(connection.responseCode == 200)
    }

    /** Waits until the stub's record of the transaction satisfies [done], and returns it. */
    fun awaitTransaction(id: String, done: (JsonObject) -> Boolean): JsonObject {
        var record = transaction(id)
        repeat(100) {
            if (done(record)) return record
            Thread.sleep(100)
            record = transaction(id)
        }
        error("The stub's transaction never got there: $record")
    }

    /** Signs in with [shortCode] and starts the session, as the SDK's initialization does. */
    fun signIn(shortCode: String = "DEMO-1234"): String = runBlocking {
        val core = DocvCore.instance
        check(core.shortCodeVerify(ShortCode(shortCode, null, null, false, true, true)) is Success<*>)
        check(core.startSession() is Success<*>)
        Injection.resolve(ISession::class).transactionIdOrNull()!!
    }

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
