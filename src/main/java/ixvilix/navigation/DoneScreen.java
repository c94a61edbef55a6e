/*
 * Singleton destination registered under the done_screen route.
 */
package ixvilix.navigation;

public final class DoneScreen extends Screen {
    public static final DoneScreen INSTANCE = new DoneScreen();
    
    public DoneScreen() {
        super("done_screen", 0);
    }
}
