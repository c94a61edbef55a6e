/*
 * Starts the capture screen with a no-op action; the cast fails for other view-model types.
 */
package ixvilix.screens

import ixvilix.capture2.CameraPermissionViewModel
import ixvilix.capture2.CaptureScreenViewModel

internal suspend fun CameraPermissionLaunchEffect(target: CameraPermissionViewModel) {
    (target as CaptureScreenViewModel).startScreen(NoOpAction)
}
