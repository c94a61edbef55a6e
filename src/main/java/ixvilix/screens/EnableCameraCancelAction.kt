/*
 * Handles a cancel click: it records a Cancel permission event for the enable-camera screen
 * action, then sets settingsUnlocked to false.
 */
package ixvilix.screens

import ixvilix.capture2.CameraPermissionViewModel
import ixvilix.permission.PermissionAction
import ixvilix.session2.TelemetryReporter

/** Click action for the camera-permission "Cancel" button. */
class EnableCameraCancelAction(
    private val viewModel: CameraPermissionViewModel,
) : () -> Unit {
    override fun invoke() {
        (viewModel.callbackState.value as TelemetryReporter).addData(
            PermissionAction.Cancel.eventData("enable_camera_permission_screen_button_action"),
        )
        viewModel.settingsUnlocked.value = false
    }
}
