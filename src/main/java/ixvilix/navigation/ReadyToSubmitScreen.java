/*
 * Singleton destination for the ready_to_submit_screen route.
 */
package ixvilix.navigation;

public final class ReadyToSubmitScreen extends Screen {
    public static final ReadyToSubmitScreen INSTANCE = new ReadyToSubmitScreen();
    
    public ReadyToSubmitScreen() {
        super("ready_to_submit_screen", 0);
    }
}
