/*
 * Singleton navigation destination registered under the route back_id_capture_screen.
 */
package ixvilix.navigation;

public final class BackIdCaptureScreen extends Screen {
    public static final BackIdCaptureScreen INSTANCE = new BackIdCaptureScreen();
    
    public BackIdCaptureScreen() {
        super("back_id_capture_screen", 0);
    }
}
