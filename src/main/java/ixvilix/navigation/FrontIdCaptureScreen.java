/*
 * Singleton destination for the front_id_capture_screen navigation route.
 */
package ixvilix.navigation;

public final class FrontIdCaptureScreen extends Screen {
    public static final FrontIdCaptureScreen INSTANCE = new FrontIdCaptureScreen();
    
    public FrontIdCaptureScreen() {
        super("front_id_capture_screen", 0);
    }
}
