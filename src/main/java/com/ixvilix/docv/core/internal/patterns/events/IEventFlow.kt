package com.ixvilix.docv.core.internal.patterns.events

import ixvilix.network.NetworkState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The SDK's event bus: the session's events (network state, queue and step events, the
 * max-attempt events) and the errors that the verification screen shows.
 */
interface IEventFlow {
    val events: MutableSharedFlow<Any>
    val errors: MutableSharedFlow<ErrorEvent>

    /** The network states among [events]; other events arrive as null. */
    val flow: Flow<NetworkState?>

    suspend fun emit(event: Any) = events.emit(event)

    suspend fun emitEvent(event: Any) = emit(event)
}

/** An error reported on [IEventFlow.errors]; [result] tells which error it is. */
class ErrorEvent(val result: Any)

/** The backend or the network gateway could not be reached. */
object InternetGatewayError

/** An error the flow cannot continue from. */
object FatalError

object EventReachedMaxDocumentCaptureAttempt

object EventReachedMaxSelfieCaptureAttempt

object EventReachedMaxWorkflowScoreAttempt
