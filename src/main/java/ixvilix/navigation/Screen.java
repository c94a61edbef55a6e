package ixvilix.navigation;

/**
 * Base class for the screens in the navigation graph.
 */
public abstract class Screen {
    public final String route;
    
    public Screen(String route) {
        this.route = route;
    }

    /**
     * flags is accepted but ignored. Only the route is stored.
     */
    public Screen(String route, int flags) {
        this(route);
    }
    
    /**
     * The navigation route for this screen.
     * Example: "selfie_capture_full_screen"
     */
    public final String getRoute() {
        return route;
    }
}
