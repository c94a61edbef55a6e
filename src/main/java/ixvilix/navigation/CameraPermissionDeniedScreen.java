/*
 * Singleton navigation destination; its INSTANCE is created once when the class loads and is
 * shared by every reference.
 */
package ixvilix.navigation;

/**
 * Camera Permission Denied Screen Definition.
 *
 * - **Route**: `camera_permission_denied_screen`
 */
public final class CameraPermissionDeniedScreen extends Screen {
    public static final CameraPermissionDeniedScreen INSTANCE = new CameraPermissionDeniedScreen();
    
    public CameraPermissionDeniedScreen() {
        super("camera_permission_denied_screen", 0);
    }
}
