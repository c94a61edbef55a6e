/*
 * Singleton destination for the selfie_capture_full_screen route in the navigation graph.
 */
package ixvilix.navigation;

public final class SelfieCaptureFullScreen extends Screen {
    public static final SelfieCaptureFullScreen INSTANCE = new SelfieCaptureFullScreen();
    
    public SelfieCaptureFullScreen() {
        super("selfie_capture_full_screen", 0);
    }
}
