/*
 * Singleton destination for the passport_capture_screen route.
 */
package ixvilix.navigation;

public final class PassportCaptureScreen extends Screen {
    public static final PassportCaptureScreen INSTANCE = new PassportCaptureScreen();
    
    public PassportCaptureScreen() {
        super("passport_capture_screen", 0);
    }
}
