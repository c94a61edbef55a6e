/*
 * Serves as the public entry point for launching a DocV workflow, forwarding all ICore members to
 * the instance returned by CoreAccessor.getInstance(). A caller either registers an
 * activity-result launcher through the shared Contract, or builds an Intent once a session has
 * been started. After a run, getSessionResult reads the stored transaction id from the injected
 * session, and close publishes ConnectedState on the injected event flow.
 */
package com.ixvilix.docv.sdk

import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import com.ixvilix.docv.core.DocvCore
import com.ixvilix.docv.core.ICore
import com.ixvilix.docv.core.internal.patterns.events.IEventFlow
import com.ixvilix.docv.core.internal.patterns.railway.Either
import com.ixvilix.docv.core.response.errors.external.IxvilixError
import com.ixvilix.docv.core.ui.ISession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ixvilix.cache.Injection
import ixvilix.network.ConnectedState
import ixvilix.session.CoreAccessor

/**
 * Ixvilix DocV entry point.
 */
class Ixvilix : ICore by CoreAccessor.getInstance() {

    /**
     * Resolved through the Injection delegate on first access, so no lookup happens when Ixvilix
     * is constructed.
     */
    private val session by Injection.lazyResolve(ISession::class)
    private val eventFlow by Injection.lazyResolve(IEventFlow::class)

    /**
     * Ixvilix ActivityResultContract
     */
    val contract = Contract()

    /**
     * ActivityResultContract base implementation.
     *
     * Usage:
     * ```
     * val launcher = registerForActivityResult(ixvilix.contract) { result ->
     *  ... // Handle result here
     * }
     * launcher.launch(ixvilixWorkflow)
     * ```
     */
    inner class Contract : IxvilixResultContract(this@Ixvilix)

    /**
     * Registers a Ixvilix workflow and returns an ActivityResultLauncher using the
     * ActivityResultContract.
     *
     * See [Ixvilix.contract] for more information.
     */
    suspend fun registerForActivityResult(
        context: ComponentActivity,
        input: IxvilixWorkflow,
        callback: (IxvilixResult) -> Unit
    ): Either<ActivityResultLauncher<IxvilixWorkflow>, IxvilixError> {
        // The load timer is started before contract initialization so the measured time includes
        // that initialization.
        DocvCore.instance.startSDKInitialLoadTimer()
        return contract.initialize(context, input, callback)
    }

    suspend fun createIntent(
        context: Context,
        workflow: IxvilixWorkflow,
    ): Either<Intent, IxvilixError> {
        // createIntent on the contract is chained onto startSession() with then, so the Intent is
        // built only after the session call.
        return startSession().then {
            contract.createIntent(context, workflow)
        }
    }

    /**
     * Returns IxvilixResult.Complete containing the stored transaction id.
     */
    fun getSessionResult(): IxvilixResult.Complete {
        // Only valid once a transaction id is stored; otherwise the !! throws a
        // NullPointerException.
        return IxvilixResult.Complete(transactionId = session.transactionIdOrNull()!!)
    }

    fun close() {
        // Emission runs in a new coroutine on the Default dispatcher, so close returns without
        // waiting for the event to be delivered.
        CoroutineScope(Dispatchers.Default).launch {
            eventFlow.events.emit(ConnectedState.instance)
        }
    }
}
