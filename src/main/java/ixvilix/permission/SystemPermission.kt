/*
 * Asks for one runtime permission and reports the outcome through permissionAction. A permission
 * that is already granted is reported at once. Otherwise a launcher is registered whose result
 * becomes Granted or Denied, and the request starts only when no rationale should be shown.
 */
package ixvilix.permission

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

@Composable
public fun SystemPermission(
    context: Context,
    permission: String,
    permissionRationale: String,
    permissionAction: (permission: PermissionAction) -> Unit
) {
    if (ContextCompat.checkSelfPermission(
            context,
            permission
        ) == PackageManager.PERMISSION_GRANTED
    ) {
        // This runs during composition, so it is called again on every recomposition while the
        // permission stays granted.
        permissionAction(PermissionAction.Granted)
    } else {
        val requestPermissionLauncher =
            rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                if (isGranted)
                    permissionAction(PermissionAction.Granted)
                else
                    permissionAction(PermissionAction.Denied)
            }

        // The cast requires context to be an Activity; any other Context throws
        // ClassCastException.
        val shouldShowPermissionRationale = ActivityCompat.shouldShowRequestPermissionRationale(
            context as Activity,
            permission
        )

        if (shouldShowPermissionRationale) {
            LaunchedEffect(shouldShowPermissionRationale) {
                // No rationale is displayed and the permission is not requested here.
            }

        } else {
            // Launched once when the request enters composition, not again on each recomposition.
            LaunchedEffect(Unit) {
                requestPermissionLauncher.launch(permission)
            }
        }
    }
}
