package com.ixvilix.docv.core.internal.api.gRPC

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.flow.scan

/**
 * Flow of feedback from an remote component of a SDK
 *
 */
abstract class IRemoteFeedbackFlow {

    /**
     * New collectors first receive up to the 20 most recent events. With no collector, emit does
     * not suspend and the oldest replayed event is discarded.
     */
    private val _eventFlow = MutableSharedFlow<IImageQualityResponse>(replay = 20)

    /**
     * Events are dropped when collected by [eventFlow] while [receivedInitialDetection] is false.
     */
    private var receivedInitialDetection = false


    suspend fun sendEvent(event: IImageQualityResponse) {
        _eventFlow.emit(event)
    }

    /**
     *
     * This function is called to allow the flow to proceed.
     *
     */
    fun markInitialDetection() {
        receivedInitialDetection = true
    }

    fun reset() {
        _eventFlow.resetReplayCache()
        receivedInitialDetection = false
    }



    /**
     * Returns a consolidated feedback event flow.
     *
     *  The consolidated flow combines the previously emitted and the most recently emitted events,
     *  to provide a full history.
     *
     *  A distinct flow of the list of feedback is emitted periodically.
     *
     */
    fun eventFlow(): Flow<FeedbackResult.Threshold> {
        return _eventFlow
            .onStart {
                // Each new collection drops replayed and live events until markInitialDetection is
                // called again.
                receivedInitialDetection = false
            }
            .dropWhile {
                // dropWhile checks only until one event passes, so clearing the flag later does
                // not drop events again.
                !receivedInitialDetection
            }.onCompletion {
                // Also runs on cancellation. It clears the replay cache and flag so a later
                // collector starts empty.
                reset()
            }
            .buffer(20)
            .map {
                it.toIxvilixImageFeedback()
            }
            .scan(FeedbackResult()) { result, feedback ->
                result.addFeedback(feedback)
            }
            .map {
                it.currentFeedback()
            }.distinctUntilChanged()
            .sample(UX_CHANGE_LIMIT)
    }

    /**
     * Returns a consolidated feedback event flow.
     *
     *  The consolidated flow combines the previously emitted and the most recently emitted events,
     *  to provide a full history.
     *
     *  A distinct flow of the list of feedback is emitted periodically.
     *
     */
    fun eventFlowCaptureSdk():Flow<FeedbackResult.Threshold> {
        return _eventFlow
            .onStart {
                // No dropWhile follows here, so this only clears the shared flag for eventFlow.
                receivedInitialDetection = false
            }
            .onCompletion {
                reset()
            }
            .buffer(20)
            .map {
                it.toIxvilixImageFeedback()
            }
            .scan(FeedbackResult()) { result, feedback ->
                result.addFeedback(feedback)
            }
            .map {
                it.currentFeedback()
            }.distinctUntilChanged()
            .sample(UX_CHANGE_LIMIT)
    }

    companion object {
        /**
         * Milliseconds. sample emits at most one value per 1200 ms period, keeping only the
         * latest.
         */
        const val UX_CHANGE_LIMIT = 1200L
    }
}
