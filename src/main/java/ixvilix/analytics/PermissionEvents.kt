/*
 * Builds the two camera permission screen events; each stores the go-to-settings action as its
 * value, converted to text by the factory.
 */
package ixvilix.analytics

import ixvilix.permission.PermissionAction

object PermissionEvents {
    fun enableCameraPermissionButton(): AnalyticsEvent =
        EventFactory.create("enable_camera_permission_screen_button_action", PermissionAction.GoToSettings)

    fun unableToContinueCameraPermission(): AnalyticsEvent =
        EventFactory.create("unable_to_continue_camera_permission_screen", PermissionAction.GoToSettings)
}
