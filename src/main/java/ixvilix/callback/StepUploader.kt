package ixvilix.callback

import com.ixvilix.docv.core.internal.patterns.events.IEventFlow
import com.ixvilix.docv.core.ui.ISession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ixvilix.api.DeviceCheck
import ixvilix.cache.Injection
import ixvilix.config.DocvLogger
import ixvilix.network.NoInternetState
import ixvilix.session2.StepRepository

/**
 * The StepUploader class queues step payloads and sends them.
 * Payloads that cannot be sent right away are kept in a local pending queue so that they can be
 * retried later, for example once the network is available again.
 *
 */
class StepUploader : OperationalQueue(Dispatchers.Default), CallbackMarker {

    private val sessionProvider: Lazy<ISession> = Injection.lazyResolve(ISession::class)
    private val stepRepositoryProvider: Lazy<StepRepository> = Injection.lazyResolve(StepRepository::class)

    val stepRepository: StepRepository
        get() = stepRepositoryProvider.value

    var started = false
    var failed = false


    /**
     * Puts a payload back into the pending queue for one more attempt and starts processing the queue.
     * A payload that may no longer be retried marks the uploader as failed instead.
     *
     *
     * @param payload The payload to retry.
     */
    fun enqueuePayload(payload: Callback) {
        // Each payload gets one retry. refresh() clears its retry flag, so a payload that fails
        // again sets failed instead of being queued.
        if (payload.isReady()) {
            payload.refresh()
            pendingPayloads.add(payload)

            // A new Default-dispatcher scope runs the queue drain, so the caller does not wait for
            // it.
            CoroutineScope(Dispatchers.Default).launch { EventEmitAction(this@StepUploader)() }
        } else {
            failed = true
        }
    }

    fun sendPayload(payload: APIRequestPayload) {
        (config as DocvLogger).logDebug(ApiRequestQueueLog(payload))
        this@StepUploader.addPayload(payload)
    }

    /**
     * Starts collecting the queued step events, unless collection has already started
     * or the session is a demo session.
     */
    suspend fun drainQueue() {
        if (stopped || sessionProvider.value.isDemo()) return
        // Set before collecting, so a second call returns at once while collect is still
        // suspended.
        stopped = true
        events.collect(StepEventCollector(this@StepUploader))
    }

    fun onFailure(onFail: () -> Unit) {

        // When offline, only a warning and a NoInternetState event are emitted. started stays
        // false, so a later call can still start draining.
        if (!DeviceCheck.isNetworkAvailable) {
            (config as DocvLogger).logWarning(NoNetworkMessage)
            CoroutineScope(Dispatchers.Default).launch {
                val flow = Injection.resolve(IEventFlow::class)
                flow.emit(NoInternetState.instance)
            }

            return
        }

        // Only the first call made with a network launches QueueDrainCoroutine. The onFail of
        // later calls is dropped.
        if (started) return
        started = true

        CoroutineScope(Dispatchers.Default).launch {
            QueueDrainCoroutine(this@StepUploader, onFail).run()
        }
    }

    /**
     * Queues a payload or emits it depending on the network state.
     * If no network is connected, the payload is enqueued.
     * Otherwise, the payload is immediately dispatched using the appropriate coroutine scope.
     *
     * @param payload The payload to be processed or enqueued
     */
    fun addPayload(payload: Callback) {
        // Offline payloads go straight to the pending queue without the one-retry check of
        // enqueuePayload.
        if (!DeviceCheck.isNetworkAvailable) {
            pendingPayloads.add(payload)
            CoroutineScope(Dispatchers.Default).launch { NoInternetEventCoroutine(this@StepUploader).run() }
        } else scope.launch {
            EmitStatusCoroutine(this@StepUploader, payload).run()
        }
    }
}
