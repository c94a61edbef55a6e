/*
 * Function object that tears down the camera session asynchronously: each call launches a
 * coroutine in the supplied scope and returns at once.
 */
package ixvilix.camera

import androidx.camera.lifecycle.ProcessCameraProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ixvilix.capture.FrameAnalyzer

internal class LaunchCameraCoroutine(private val coroutineScope: CoroutineScope,
                                     private val analyzer: FrameAnalyzer,
                                     private val cameraProvider: ProcessCameraProvider
) : () -> Unit {
    override fun invoke() {
        // Inside one coroutine, the analyzer is released before the provider unbinds its use
        // cases.
        coroutineScope.launch {
            analyzer.release()
            cameraProvider.unbindAll()
        }
    }

}
