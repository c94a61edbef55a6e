/*
 * Builds a workflow from the short code in the launching intent, or a fixed demo code when none is
 * passed. It registers the workflow with the SDK, launches it as soon as registration succeeds,
 * and prints whatever result reaches onResult.
 */
package com.ixvilix.docv.example

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.ixvilix.docv.core.internal.patterns.railway.Failure
import com.ixvilix.docv.core.internal.patterns.railway.Success
import com.ixvilix.docv.sdk.Ixvilix
import com.ixvilix.docv.sdk.IxvilixResult
import com.ixvilix.docv.sdk.IxvilixWorkflow
import com.ixvilix.docv.core.ui.ISession
import ixvilix.cache.Injection
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * The host app's part: registers a verification for a short code, launches it, and prints what
 * comes back.
 */
class ExampleHostActivity : ComponentActivity() {
    val ixvilix = Ixvilix()
    /**
     * Set after the registration branch has run, on either track, so a test runner can idle the
     * main looper until it turns true.
     */
    var registered = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val workflow = IxvilixWorkflow(shortCode = intent.getStringExtra(SHORT_CODE) ?: "DEMO-1234")
        // Undispatched, so the SDK registers its launcher before this activity starts.
        lifecycleScope.launch(start = CoroutineStart.UNDISPATCHED) {
            when (val registration = ixvilix.registerForActivityResult(this@ExampleHostActivity, workflow, ::onResult)) {
                is Success -> {
                    // Resolves the shared session to print its transaction id, which may be null
                    // at this point.
                    println("Registration: launcher ready, transaction ${Injection.resolve(ISession::class).transactionIdOrNull()}")
                    registration.value.launch(workflow)
                }
                is Failure -> println("Registration failed: ${registration.error.code} ${registration.error.message}")
            }
            registered = true
        }
    }

    private fun onResult(result: IxvilixResult) = println("Result: $result")

    companion object {
        const val SHORT_CODE = "shortCode"
    }
}
