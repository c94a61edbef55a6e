/*
 * Backs the camera-denied screen: openSettings logs which permission event applies, then sends the
 * user to this app's page in the system settings.
 */
package ixvilix.capture2

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.runtime.mutableStateOf
import ixvilix.api.StepType
import ixvilix.cache.Injection
import ixvilix.analytics.PermissionEvents
import ixvilix.session2.Callback
import ixvilix.session2.TelemetryReporter

class CameraPermissionViewModel : CaptureScreenViewModel(StepType.CAMERA_DENIED) {
    val settingsUnlocked = mutableStateOf(true)
    val callbackState: Lazy<Callback> = Injection.lazyResolve(Callback::class)
    fun openSettings(context: Context) {
        (callbackState.value as TelemetryReporter).addData(
            if (settingsUnlocked.value) PermissionEvents.enableCameraPermissionButton()
            else PermissionEvents.unableToContinueCameraPermission()
        )
        val policyIntent =
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                // Needed when context is not an Activity, since starting an activity from such a
                // context requires a new task.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                data = Uri.parse("package:${context.packageName}")
            }
        context.startActivity(policyIntent)
    }
}
