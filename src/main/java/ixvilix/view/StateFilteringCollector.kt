/*
 * Flow collector that passes ConnectedState values to the downstream collector and silently drops
 * every other state, including null.
 */
package ixvilix.view

import kotlinx.coroutines.flow.FlowCollector
import ixvilix.network.ConnectedState
import ixvilix.network.NetworkState

class StateFilteringCollector(private val downstream: FlowCollector<NetworkState?>) : FlowCollector<NetworkState?> {
    override suspend fun emit(value: NetworkState?) {
        if (value is ConnectedState) {
            downstream.emit(value)
        }
    }
}
