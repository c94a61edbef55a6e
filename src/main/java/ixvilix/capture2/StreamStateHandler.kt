/*
 * Copies each camera preview StreamState into the model's previewState.
 */
package ixvilix.capture2

import androidx.camera.view.PreviewView.StreamState

internal class StreamStateHandler(private val model: CaptureViewModelBase) : (StreamState) -> Unit {
    override fun invoke(state: StreamState) {
        model.previewState.value = state
    }
}
