/*
 * Singleton destination registered under the error_screen route.
 */
package ixvilix.navigation;

public final class ErrorScreen extends Screen {
    public static final ErrorScreen INSTANCE = new ErrorScreen();
    
    public ErrorScreen() {
        super("error_screen", 0);
    }
}
