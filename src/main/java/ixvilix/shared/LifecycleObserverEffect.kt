/*
 * Adapts a LifecycleOwner into a DisposableEffect body that copies lifecycle events into a Compose
 * MutableState. Invoking it registers an observer on the owner's lifecycle, and the returned
 * onDispose removes that same observer, so each effect run pairs one add with one remove.
 */
package ixvilix.shared

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class LifecycleObserverEffect(
    private val owner: LifecycleOwner,
    private val state: MutableState<Lifecycle.Event>
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(
        scope: DisposableEffectScope
    ): DisposableEffectResult {
        val observer =
            LifecycleEventObserver { source, event -> onLifecycleEvent(state, source, event) }

        owner.lifecycle.addObserver(observer)

        return scope.onDispose { owner.lifecycle.removeObserver(observer) }
    }

    companion object {
        fun onLifecycleEvent(
            state: MutableState<Lifecycle.Event>, @Suppress("UNUSED_PARAMETER") owner: LifecycleOwner,
            event: Lifecycle.Event
        ) {
            // Only the latest event is kept; earlier ones are overwritten.
            state.value = event
        }
    }
}
