/*
 * Builds the CameraX preview view and wires it to capture and analysis. Each call creates a new
 * PreviewView, feeds its stream state into the view model, and publishes a new Preview use case
 * through previewState. It also registers a listener that binds the camera once the provider
 * future completes. That binding attaches image capture, the Preview and an analysis use case,
 * whose frames are read from the preview bitmap and passed to the FrameAnalyzer.
 */
package ixvilix.camera

import android.content.Context
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture
import com.ixvilix.docv.core.ui.DocumentType
import com.ixvilix.docv.core.ui.ISession
import java.util.concurrent.Executor
import ixvilix.capture.FrameAnalyzer
import ixvilix.capture2.AutoCaptureViewModel
import ixvilix.capture2.LiveDataFunctionAdapter
import ixvilix.capture2.StreamStateHandler
import ixvilix.state.DetectionState
import ixvilix.image.DocumentImage
import ixvilix.shared.CaptureUiType

internal class PreviewFactory(
    private val viewModel: AutoCaptureViewModel,
    private val cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
    private val executor: Executor,
    private val imageCapture: ImageCapture,
    private val cameraProvider: ProcessCameraProvider,
    private val lifecycleOwner: LifecycleOwner,
    private val captureUiType: CaptureUiType,
    private val analyzer: FrameAnalyzer,
    private val session: ISession,
    private val previewState: MutableState<Preview?>

) : (Context) -> PreviewView {

   override fun invoke(context: Context): PreviewView = createPreview(context)
   
    private fun createPreview(context: Context): PreviewView {
            return PreviewView(context).apply previewView@{
                // The view's stream state becomes a source of the view model's previewState, so
                // that value follows the preview's stream state through StreamStateHandler.
                viewModel.previewState.addSource(previewStreamState,
                        LiveDataFunctionAdapter(StreamStateHandler(viewModel)))
                // Binding waits for the provider future and runs on the given executor. It reads
                // previewState.value when the listener fires, so it binds whichever Preview is
                // stored there at that moment.
                cameraProviderFuture.addListener({
                    bindCamera(imageCapture, this, cameraProvider, lifecycleOwner, captureUiType, executor, viewModel, analyzer, session, previewState)
                }, executor)
                
                // The Preview renders into this view's surface and is published through
                // previewState, which bindCamera passes to bindToLifecycle.
                Preview.Builder().build().apply {
                    setSurfaceProvider(this@previewView.surfaceProvider)
                    previewState.value = this
                }
            }
        }

    companion object{
       
        /**
         * Runs once per analysis frame, but it analyzes the preview bitmap rather than the
         * ImageProxy pixels. When the preview has no bitmap yet, both analyze calls are skipped
         * and the frame is only closed.
         */
        private fun analyzeFrame(previewView: PreviewView,
                                 viewModel: AutoCaptureViewModel,
                                 analyzer: FrameAnalyzer,
                                 captureUiType: CaptureUiType,
                                 session: ISession,
                                 imageProxy: ImageProxy) {
            previewView.bitmap?.let { bitmap ->
                when (viewModel.detectionState.value) {
                    DetectionState.NOT_STARTED -> {
                        // do nothing
                    }
                    // Once detection has started, analyze the frame with the document type of the capture
                    else -> {
                        // Selfie captures always use DocumentType.NONE, and any other UI type
                        // takes its type from the session. A non-selfie frame after detection
                        // starts is therefore analyzed twice: once typed here and once untyped
                        // below.
                        analyzer.analyzeWithType(DocumentImage(bitmap, if (captureUiType == CaptureUiType.SELFIE) DocumentType.NONE else session.getDocumentType()))
                    }
                }
                
                // Every frame is also analyzed without a document type
                analyzer.analyze(DocumentImage(bitmap, documentType = DocumentType.NONE))
            }
            // Close frame
            imageProxy.close()
        }
        
        internal fun bindCamera(imageCapture: ImageCapture,
                                previewView: PreviewView,
                                cameraProvider: ProcessCameraProvider,
                                lifecycleOwner: LifecycleOwner,
                                captureUiType: CaptureUiType,
                                executor: Executor,
                                viewModel: AutoCaptureViewModel,
                                analyzer: FrameAnalyzer,
                                session: ISession,
                                previewState: MutableState<Preview?>) {
            imageCapture.setTargetRotation(previewView.display.rotation)
            val imageAnalysis =
                    ImageAnalysis.Builder()
                            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                            .build()

            imageAnalysis.setAnalyzer(executor) { imageProxy: ImageProxy ->
                analyzeFrame(previewView, viewModel, analyzer, captureUiType, session, imageProxy)
            }
            // Any earlier binding is cleared first. The front camera is then used for SELFIE and
            // the back camera for every other UI type.
            cameraProvider.unbindAll()
            cameraProvider.bindToLifecycle(lifecycleOwner,
                    if (captureUiType == CaptureUiType.SELFIE) CameraSelector.DEFAULT_FRONT_CAMERA else CameraSelector.DEFAULT_BACK_CAMERA,
                    imageCapture, previewState.value, imageAnalysis)}
    }
}
