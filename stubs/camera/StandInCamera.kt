/*
 * Stand-in for the device camera, used where the SDK runs under Robolectric (the tests and the
 * example host). It is not CameraX and not a camera: CameraX's own classes stay in the SDK's code
 * path, and these Robolectric shadows replace only the members that would reach the camera
 * hardware. Binding the back camera shows document.png and the front camera shows face.png (both
 * beside this file): PreviewView.getBitmap returns that picture, the preview stream reports
 * STREAMING, and the ImageAnalysis analyzer receives a frame every 100 ms, the next one only after
 * the previous frame was closed (KEEP_ONLY_LATEST). robolectric.properties registers the shadows.
 */
package stubs.camera

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.PixelFormat
import android.os.Handler
import android.os.Looper
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.UseCase
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.lifecycle.LifecycleCameraProviderImpl
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.common.util.concurrent.ListenableFuture
import java.io.File
import java.lang.reflect.Proxy
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.Executor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowViewGroup
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

object StandInCamera {
    /** The folder of the pictures; the build passes it, and a run from the project folder finds it too. */
    private val folder = File(System.getProperty("stub.camera") ?: "stubs/camera")
    private val main = Handler(Looper.getMainLooper())
    internal val analyzers = WeakHashMap<ImageAnalysis, Pair<Executor, ImageAnalysis.Analyzer>>()
    /** The stream state of each preview view, as CameraX keeps one per view. */
    internal val streamStates = Collections.newSetFromMap(WeakHashMap<MutableLiveData<PreviewView.StreamState>, Boolean>())
    private var picture: ByteArray? = null
    private var binding = 0
    private var frameOpen = false

    internal val provider: ProcessCameraProvider by lazy {
        ReflectionHelpers.callConstructor(ProcessCameraProvider::class.java,
            ClassParameter.from(LifecycleCameraProviderImpl::class.java, LifecycleCameraProviderImpl()))
    }

    internal fun bind(selector: CameraSelector, useCases: Array<out UseCase?>) {
        picture = File(folder, if (selector == CameraSelector.DEFAULT_FRONT_CAMERA) "face.png" else "document.png").readBytes()
        val current = ++binding
        frameOpen = false
        streamStates.forEach { it.postValue(PreviewView.StreamState.STREAMING) }
        val analysis = useCases.filterIsInstance<ImageAnalysis>().firstOrNull() ?: return
        main.postDelayed(object : Runnable {
            override fun run() {
                if (current != binding) return
                val (executor, analyzer) = analyzers[analysis] ?: return
                if (!frameOpen) {
                    frameOpen = true
                    executor.execute { analyzer.analyze(frame(current)) }
                }
                main.postDelayed(this, 100)
            }
        }, 100)
    }

    internal fun unbindAll() {
        binding++
        picture = null
        streamStates.forEach { it.postValue(PreviewView.StreamState.IDLE) }
    }

    /** What the preview shows now: a fresh copy of the bound camera's picture, or null when nothing is bound. */
    internal fun bitmap(): Bitmap? = picture?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }

    /** A frame of the picture's size; closing it lets the next frame in. */
    private fun frame(current: Int): ImageProxy {
        val size = picture?.let { BitmapFactory.Options().apply { inJustDecodeBounds = true; BitmapFactory.decodeByteArray(it, 0, it.size, this) } }
        return Proxy.newProxyInstance(ImageProxy::class.java.classLoader, arrayOf(ImageProxy::class.java)) { _, method, _ ->
            when (method.name) {
                "close" -> { if (current == binding) frameOpen = false; null }
                "getWidth" -> size?.outWidth ?: 0
                "getHeight" -> size?.outHeight ?: 0
                "getFormat" -> PixelFormat.RGBA_8888
                else -> null
            }
        } as ImageProxy
    }
}

@Implements(className = "androidx.camera.lifecycle.ProcessCameraProvider\$Companion", isInAndroidSdk = false)
class ShadowProcessCameraProviderCompanion {
    @Implementation
    fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> = Futures.immediateFuture(StandInCamera.provider)
}

@Implements(value = ProcessCameraProvider::class, isInAndroidSdk = false)
class ShadowProcessCameraProvider {
    @Implementation
    fun bindToLifecycle(owner: LifecycleOwner, selector: CameraSelector, vararg useCases: UseCase?): Camera? {
        StandInCamera.bind(selector, useCases)
        return null
    }

    @Implementation
    fun unbindAll() = StandInCamera.unbindAll()
}

@Implements(value = ImageAnalysis::class, isInAndroidSdk = false)
class ShadowImageAnalysis {
    @field:RealObject
    private lateinit var analysis: ImageAnalysis

    @Implementation
    fun setAnalyzer(executor: Executor, analyzer: ImageAnalysis.Analyzer) {
        StandInCamera.analyzers[analysis] = executor to analyzer
    }
}

@Implements(value = PreviewView::class, isInAndroidSdk = false)
class ShadowPreviewView : ShadowViewGroup() {
    private val streamState = MutableLiveData(PreviewView.StreamState.IDLE).also { StandInCamera.streamStates.add(it) }

    @Implementation
    fun getBitmap(): Bitmap? = StandInCamera.bitmap()

    @Implementation
    fun getPreviewStreamState(): LiveData<PreviewView.StreamState> = streamState
}
