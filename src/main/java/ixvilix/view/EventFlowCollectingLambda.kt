/*
 * Collects the activity's event flow and hands only connected network states to a
 * VerificationEventCollector bound to that activity. collectEvents casts eventFlowHolder's value
 * to IEventFlow, so that holder must contain one, and the call suspends for as long as the flow
 * keeps emitting.
 */
package ixvilix.view

import com.ixvilix.docv.core.internal.patterns.events.IEventFlow
import com.ixvilix.docv.sdk.view.VerificationActivity
import kotlinx.coroutines.flow.Flow
import ixvilix.network.NetworkState

class EventFlowCollectingLambda {
    internal suspend fun collectEvents(activity: VerificationActivity) {
        (activity.eventFlowHolder.value as IEventFlow).flow.collectWithCollector(activity)
    }
    
    private suspend fun Flow<NetworkState?>.collectWithCollector(activity: VerificationActivity) {
        this.collect(StateFilteringCollector(VerificationEventCollector(activity)))
    }

}
